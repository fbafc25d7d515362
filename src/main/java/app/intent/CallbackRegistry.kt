/*
 * Stores callbacks keyed by hashCode and runs each one under the map's lock, so register waits
 * while a pass is in progress.
 */
package app.intent

import android.util.ArrayMap
import app.media.model2.ValueConsumer as Callback2

class CallbackRegistry<CB> {

    val callbacks = ArrayMap<Int, CB>()

    fun forEachCallback(callback: Callback2<CB>) {
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                val item = callbacks.valueAt(i)
                // If one callback throws, its stack trace is printed and the later callbacks still
                // run.
                try {
                    callback.accept(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun dispatch(consumer: io.reactivex.rxjava3.functions.Consumer<CB>) = forEachCallback { consumer.accept(it) }

    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // A callback whose hashCode matches a key already stored is ignored.
            if (callbacks.containsKey(key).not()) {
                callbacks[key] = callback
            }
        }
    }

}

/*
 * Fetches the current battery intent for an RxJava flatMap step and ignores its Int input.
 */
package app.core.data.battery.state

import android.content.Intent
import android.content.IntentFilter
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Reads the system's last battery broadcast (none: nothing). */
object ProgramBase : Function<Int, Publisher<Intent>> {
    override fun apply(request: Int): Publisher<Intent> {
        // AppComponentHolder.baseAppComponent must already be set, or this lateinit read throws.
        val context = AppComponentHolder.baseAppComponent.application
        // A null receiver returns the last sticky battery broadcast without subscribing to
        // updates, and it may be null.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (battery == null) Flowable.empty() else Flowable.just(battery)
    }
}

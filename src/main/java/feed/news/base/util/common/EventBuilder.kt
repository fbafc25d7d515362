/*
 * One lazily built shared instance holds an EventData LiveData that callers set and observe under
 * a lifecycle.
 */
package feed.news.base.util.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.media.model2.ValueConsumer

/** The news pages' event channel that the article page observes. */
class EventBuilder {
    val eventData = EventData()

    class EventData : MutableLiveData<Any>() {
        // The unchecked cast lets a consumer of any type be attached; values reach it only while
        // the owner is active.
        @Suppress("UNCHECKED_CAST")
        fun observe(owner: LifecycleOwner, consumer: ValueConsumer<*>) = observe(owner) { (consumer as ValueConsumer<Any?>).accept(it) }
    }

    companion object {
        @JvmStatic
        val instance: EventBuilder by lazy { EventBuilder() }
    }
}

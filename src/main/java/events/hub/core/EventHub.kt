package events.hub.core

import org.greenrobot.eventbus.EventBus

/** The app's event hub (missing), as the documents screen posts to it: the default EventBus. */
class EventHub private constructor() {

    fun post(event: Any) = EventBus.getDefault().post(event)

    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun getInstance(): EventHub = instance
    }
}

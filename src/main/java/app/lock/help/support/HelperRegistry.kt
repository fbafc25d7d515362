package app.lock.help.support

import app.alretec.control.ProxyEvent
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners that hear the helper's events (the pop-up controller dismisses its pop-up on one). */
object HelperRegistry {

    val listeners = CopyOnWriteArrayList<HelperChangeListener>()

    interface HelperChangeListener {
        fun onHelperEvent(event: ProxyEvent)
    }
}

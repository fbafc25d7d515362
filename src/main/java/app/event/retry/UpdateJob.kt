package app.event.retry

import app.files.ui.TriggerListener
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of the text events that the triggers hear. */
object UpdateJob {
    @JvmField
    val resultHolder: MutableList<TriggerListener> = CopyOnWriteArrayList()

    /** Hands [text] to every listener. */
    @JvmStatic
    fun post(text: String) {
        resultHolder.forEach { it.onEvent(text) }
    }
}

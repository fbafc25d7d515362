package app.alretec.control

import app.files.ui.AppLog
import app.lock.help.support.HelperRegistry
import app.lock.help.support.LockScreenRoute
import app.request.model.RequestParams
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the popup scene state (the running [job] and the [isShowing] flag)
 * and logs the popups that are shown.
 */
object PopupSceneController {

    val tagPrefix = TextDecoder.decode(byteArrayOf(), 37)
    val isShowing = AtomicBoolean(false)
    var job: Job? = null

    val gsonLazy = lazy(GsonProvider)

    init {
        // Dismiss the current popup when the registry reports an event.
        HelperRegistry.listeners.addIfAbsent(object : HelperRegistry.HelperChangeListener {
            override fun onHelperEvent(event: ProxyEvent) {
                dismissPopup()
            }
        })
    }

    /**
     * Appends [persist] to the scene name of [params] and logs the popup event for its url.
     */
    fun showPopup(params: RequestParams, persist: Int, eval: Boolean) {
        params.headerValue = params.scene + "#" + persist
        if (eval) {
            StringDecoder.decode(byteArrayOf(), 107)
        } else {
            StringDecoder.decode(byteArrayOf(), 90)
        }
        AppLog.logEvent(
            params.url, mapOf(
                StringDecoder.decode(byteArrayOf(), 205) to StringDecoder.decode(byteArrayOf(), 178)
            )
        )
    }

    /**
     * Immediately dismiss the current popup scene: cancels the running job and clears [isShowing].
     */
    fun dismissPopup() {
        LockScreenRoute.lockScreenRoute.write(tagPrefix + StringDecoder.decode(byteArrayOf(), 130))
        if (job != null && job!!.isActive) {
            job!!.cancel()
        }
        isShowing.set(false)
    }
}

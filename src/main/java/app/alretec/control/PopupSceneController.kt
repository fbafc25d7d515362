package app.alretec.control

import ads.loader.view.RequestBuilder
import app.files.ui.AppLog
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import app.service.util.app.launch.AppLauncher
import sdk.open.core.Launcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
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

    /** [tagPrefix] and [isShowing] under the names the pop-up view model reads them. */
    val TAG: String get() = tagPrefix
    val isRunning: AtomicBoolean get() = isShowing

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
     * Opens [url] from the current activity as the pop-up host opens its links (with [params]' label and
     * extra info), waits for the launcher's answer and clears [isShowing].
     */
    suspend fun load(url: String, params: RequestParams) {
        val activity = RequestBuilder.getInstance().currentActivity()
        if (activity != null) {
            val request = Launcher.Request(url)
            request.label = params.label
            request.extraInfo = params.extraInfo
            suspendCoroutine<Role> { continuation ->
                AppLauncher.open(activity, request, false, ValueConsumer { continuation.resume(it) })
            }
        }
        isShowing.set(false)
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

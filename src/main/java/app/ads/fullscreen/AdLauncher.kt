/*
 * Shows ads for the caller and reports what happens as Role values through one callback. showAd
 * and its two aliases ask BannerLoader to fill a given container and pass along each event's role.
 * loadAd and its alias build an EventSource that logs each event and converts it to a Role. If
 * AppBootstrap reports the SDK ready, loadAd reports an impression and a close at once. Otherwise
 * it shows an OpenAdDialog wired to that same EventSource.
 */
package app.ads.fullscreen

import android.view.ViewGroup
import app.base.kit.core.log.tree.AppLog
import app.logging.AppLogger
import app.config.store.AppBootstrap
import app.media.model2.ValueConsumer
import app.ads.nativead.container.ViewGroupHost
import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import app.ad.click.listener.ViewFactory
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.ui.dialog.sheet.OpenAdDialog.OpenAdArgs
import app.ui.dialog.sheet.OpenAdDialog
import androidx.fragment.app.FragmentManager
import app.ads.view2.SimpleNativeAdRenderer
import androidx.lifecycle.LifecycleOwner

/**
 * Being an object, every caller shares one stateless instance, and instance returns that same
 * object.
 */
object AdLauncher {

    /** The ad object under the name some dialogs reach it by. */
    val instance: AdLauncher get() = this

    /** [loadAd] (a reward video over the screen) under the names the wheel's award dialog calls. */
    fun showRewardAd(type: String, fm: FragmentManager, AdEventListener: (Role) -> Unit) = loadAd(type, fm, AdEventListener)

    /** [showAd] (an ad in a dialog's slot) under the names the wheel's award dialog calls. */
    fun showBannerAd(unitId: String, container: ViewGroup, owner: LifecycleOwner, stateChangeListener: (Role) -> Unit) =
        showAd(unitId, container, owner, callback = stateChangeListener)

    /** [showAd] under the names the lottery wheel calls (its banner). */
    fun show(unitId: String, container: ViewGroup, owner: LifecycleOwner, listener: (Role) -> Unit) =
        showAd(unitId, container, owner, callback = listener)

    /**
     * The container is wrapped in a ViewGroupHost and passed to BannerLoader with the owner and
     * factory. Each TaggedValue the loader emits reaches the callback only as its role; the
     * Descriptor it carries is dropped. If no factory is given, a new SimpleNativeAdRenderer is
     * built on each call.
     */
    fun showAd(
        unitId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory = SimpleNativeAdRenderer(),
        callback: (Role) -> Unit
    ) {
        BannerLoader.getInstance().createRequest(unitId, ViewGroupHost(container), owner, factory, callback = ValueConsumer { event: TaggedValue<Descriptor> ->
            callback(event.role)
        })
    }

    fun loadAd(unitId: String, fm: FragmentManager, callback: (Role) -> Unit) {
        // Each override writes a debug line under one shared tag, then sends exactly one Role.
        // onError adds the reason text to the log line only; the callback receives a bare
        // Role.ERROR.
        val bridge = object : EventSource() {
            override fun onLoaded() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 131))
                callback(Role.LOADED)
            }
            override fun onImpression() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12))
                callback(Role.IMPRESSION)
            }
            override fun onRewarded() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 181))
                callback(Role.REWARDED)
            }
            override fun onClick() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 229))
                callback(Role.CLICK)
            }
            override fun onClose() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 176))
                callback(Role.CLOSE)
            }
            override fun onError(reason: String) {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 80) + reason)
                callback(Role.ERROR)
            }
            override fun onCompleted() {
                AppLog.tag(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 1))
                    .d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 248))
                callback(Role.COMPLETED)
            }
        }
        // The SDK state is read once, so the log call and the branch below always agree, even if
        // readiness changes during the call.
        val sdkReady = AppBootstrap.isSdkReady()
        if (sdkReady) {
            AppLogger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79))
        }
        RequestBuilder.getInstance().findItem(unitId)?.type
        // On this path no ad is shown and no dialog opens. The callback receives IMPRESSION and
        // then CLOSE synchronously on the calling thread, so LOADED, REWARDED, CLICK, COMPLETED
        // and ERROR never fire here.
        if (sdkReady) {
            bridge.onImpression()
            bridge.onClose()
        } else {
            // The dialog gets the unit id, the three flags as written, and the bridge wrapped in
            // an EventConsumer. Events from the dialog therefore pass through the same logging and
            // mapping as above.
            val dialog = OpenAdDialog.newInstance(OpenAdArgs(unitId, true, false, true), EventConsumer(bridge))
            val builder = StringBuilder()
            // XOR-decodes the tag prefix in place
            val bytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                val current = bytes[index]
                val previous = index - 1
                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 126).toByte()
            // The fragment tag is the decoded prefix followed by a random number from 1 to 100,
            // such as prefix plus 42. Two dialogs shown in a row share a tag one time in a
            // hundred.
            dialog.show(fm, builder.append(String(bytes, Charsets.UTF_8)).append((1..100).random()).toString())
        }
    }
}

/*
 * Builds the fragment for a plaque ad navigation and sets how its sheet is shown. `open` turns the
 * rule's source URL into an instance id and asks `BannerLoader` whether that id is present. It
 * then logs an event with the path, status, id and type. If the id is present it returns a
 * `PlaqueAdFragment` with a listener attached; otherwise it starts a load, runs the initializer
 * and throws. The host-created state is built once and serves both the logged path and the
 * fragment's `adSlot`.
 */
package app.ad.plaque.ui

import android.os.Bundle
import app.ad.sheet.SheetOptions
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.logging.AppLogger
import app.files.ui.AppLog
import app.net.protocol.dispatch.Handler2
import app.net.protocol.dispatch.ProtocolFactory
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.task.session.PairLookup
import app.uri.dispatch.NavigationException
import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import ads.loader.view.ad.callback.AdListener
import androidx.fragment.app.Fragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SheetFactory(
    @JvmField val host: ProtocolFactory.Request2
) : Handler2 {

    /**
     * Built by `host.createState()` on first access, then reused by every later `open` call on
     * this instance.
     */
    @JvmField
    val stateLazy = lazy { host.createState() }

    /**
     * Overwrites whatever the caller set with fixed values: display mode 1, cancelable, and not
     * expanded.
     */
    override fun dispatch(state: SheetOptions) {
        state.displayMode = 1
        state.cancelable = true
        state.expanded = false
    }

    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment {
        val instanceId = PairLookup.resolve(rule.getSourceUrl())
        val ready = BannerLoader.getInstance().isPresent(instanceId)

        val state = stateLazy.value
        // `prepare` runs on every `open` before `cachedPath` is read for the event parameters.
        state.prepare()
        val path = state.cachedPath
        val data = RequestBuilder.getInstance()
            .findItem(instanceId)

        // Falls back to a fixed string when `findItem` returns null or the item has a null type,
        // so the logged type is never null.
        val adType = data?.type
            ?: OOOO0o.oO00oOO0(byteArrayOf(), 242)

        // Picks one of two fixed strings from `ready`, so the event records whether the instance
        // was present when `open` ran.
        val status: String
        if (!ready) {
            status = OOOO0o.oO00oOO0(byteArrayOf(), 239)
        } else {
            status = OOOO0o.oO00oOO0(byteArrayOf(), 80)
        }
        val domainDecoded = ByteStringDecoder.decode(byteArrayOf(), 54)

        // The decoded domain value is passed to the map builder and also added as its own entry.
        // It goes in with the path, status, instance id and type before one event is logged
        // through `AppLogger`.
        val params = SpanHelper.newEventMap(byteArrayOf(), 247, domainDecoded)
        params.put(OOOO0o.oO00oOO0(byteArrayOf(), 188), path)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 27), status)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 164), instanceId)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 140), adType)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 78), domainDecoded)
        SpanHelper.logEvent(byteArrayOf(), 134, AppLogger, params)

        if (ready) {
            val view = stateLazy.value
            val listener = object : AdListener {
                override fun onReady() {
                    AppLog.logEvent(
                        host.host,
                        mapOf(
                            ByteStringDecoder.decode(byteArrayOf(), 170) to
                                OOOO0o.oO00oOO0(byteArrayOf(), 240)
                        )
                    )
                }

                // Only this callback moves the flow on through the initializer; the other three
                // only log a one-entry map against `host.host`.
                override fun onFinished() {
                    initializer.run()
                }

                override fun onPaused() {
                    AppLog.logEvent(
                        host.host,
                        mapOf(
                            OOOO0o.oO00oOO0(byteArrayOf(), 52) to
                                ByteStringDecoder.decode(byteArrayOf(), 49)
                        )
                    )
                }

                override fun onIdle() {
                    AppLog.logEvent(
                        host.host,
                        mapOf(
                            ByteStringDecoder.decode(byteArrayOf(), 128) to
                                OOOO0o.oO00oOO0(byteArrayOf(), 1)
                        )
                    )
                }
            }
            // Only the instance id goes into the arguments `Bundle`; the listener and `adSlot` are
            // set as plain properties on the new fragment.
            return PlaqueAdFragment().apply {
                arguments = Bundle().apply {
                    putString(PlaqueAdFragment.ARG_KEY, instanceId)
                }
                this.listener = listener
                adSlot = view
            }
        } else {
            // Not loaded yet: request it, continue the flow and abort this navigation.
            BannerLoader.getInstance().load(instanceId)
            // The initializer runs before the throw, so the flow goes on even though no fragment
            // is returned. The exception carries code 211 and a message built from the instance
            // id.
            initializer.run()
            val message = SpanHelper.startMessage(instanceId)
            throw NavigationException(
                211,
                SpanHelper.endMessage(byteArrayOf(), 67, message)
            )
        }
    }
}

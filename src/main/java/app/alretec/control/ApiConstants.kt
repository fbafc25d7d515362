/*
 * Receives tagged state reports, records each one to the lock screen route, and reacts to two role
 * ordinals by logging an event keyed by the host's ad unit id. For one of them it also clears the
 * host's pending flag and hides the splash.
 */
package app.alretec.control

import androidx.fragment.app.FragmentActivity
import app.strings.codec.StringCodec
import app.text.StringDecoder
import app.util.kotlin.collections.maps.params.paramsOf as eventParams
import app.kots.startup.StartupHost
import app.ui.card.TaggedValue
import app.media.model2.ValueConsumer
import app.lock.help.support.LockScreenRoute
import app.logging.AppLogger
/**
 * Needs the host for its config and pending flag, and the activity for the splash.
 */
class ApiConstants<T>(private val host: FragmentMainScrollPartBinding, private val activity: FragmentActivity) : ValueConsumer<Any?> {
    override fun accept(x: Any?) {
        // A null argument passes this cast but then fails at the non-null assertion below.
        val tagged = x as TaggedValue<*>?
        val route = LockScreenRoute.getLockScreenRoute()
        val bs = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bs, 205)
        // Each report is recorded with the binding TAG prefix before any branching, whatever its
        // role.
        route.record(FragmentMainScrollPartBinding.TAG + " " + String(bs, Charsets.UTF_8) + tagged)
        // Branches on the ordinal of the reported state
        when (tagged!!.role.ordinal) {
            // Matching by ordinal ties these cases to the order of constants, so reordering the
            // role enum changes which branch runs.
            4 -> {
                AppLogger.logEvent(host.config().adUnitId, eventParams(StringDecoder.decode(byteArrayOf(), 17) to StringDecoder.decode(byteArrayOf(), 250)))
                // Clears the flag only if it is still set, so a repeated report leaves it
                // unchanged.
                host.pending.compareAndSet(true, false)
                (activity as? StartupHost)?.setSplashVisible(false)
            }
            3 -> {
                AppLogger.logEvent(host.config().adUnitId, eventParams(StringCodec.decode(byteArrayOf(), 147) to StringCodec.decode(byteArrayOf(), 8)))
            }
            else -> {}
        }
    }
}

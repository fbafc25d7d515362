package app.alretec.control

import androidx.fragment.app.FragmentActivity
import app.strings.codec.StringCodec
import app.text.StringDecoder
import app.data.analytics.events.params.util.eventParams
import app.launch.startup.StartupHost
import app.ui.card.TaggedValue
import app.media.model2.ValueConsumer
import app.lock.help.support.LockScreenRoute
import app.logging.AppLogger
class ApiConstants<T>(private val host: FragmentMainScrollPartBinding, private val activity: FragmentActivity) : ValueConsumer {
    override fun accept(x: Any?) {
        val tagged = x as TaggedValue?
        val route = LockScreenRoute.getLockScreenRoute()
        // The label is stored XOR-chained: each byte is XORed with the one before it, the first with a fixed key
        val bs = byteArrayOf()
        var index = 18
        while (index >= 1) {
            val prev = index - 1
            bs[index] = (bs[index].toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        bs[0] = (205 xor bs[0].toInt()).toByte()
        route.record(FragmentMainScrollPartBinding.TAG + " " + String(bs, Charsets.UTF_8) + tagged)
        // Branches on the ordinal of the reported state
        when (tagged!!.role.ordinal) {
            4 -> {
                AppLogger.logEvent(host.config().adUnitId, eventParams(StringDecoder.decode(byteArrayOf(), 17) to StringDecoder.decode(byteArrayOf(), 250)))
                host.pending.compareAndSet(true, false)
                (activity as? StartupHost)?.setLoading(false)
            }
            3 -> {
                AppLogger.logEvent(host.config().adUnitId, eventParams(StringCodec.decode(byteArrayOf(), 147) to StringCodec.decode(byteArrayOf(), 8)))
            }
            else -> {}
        }
    }
}

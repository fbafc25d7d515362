/*
 * Handles first-ad-slot events. It logs the tagged value and passes its role to the host's
 * onEvent, which is UnlockExitConsumer when the screen is opened through RedPackUnlockFactory. For
 * ordinals 4, 6 and 7 it then finishes the host activity.
 */
package app.ui.fragment

import app.media.model2.ValueConsumer
import app.lock.help.support.LockScreenRoute
import app.ui.card.TaggedValue
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 第一个广告位的事件消费器：记录日志、转发给 [UnlockFragment.onEvent]，
 * 并在特定状态下结束宿主 Activity。
 */
class UnlockStateConsumer<T>(val host: UnlockFragment): ValueConsumer<T> {


    override fun accept(value: T) {
        val tagged = value as TaggedValue<*>
        // 逐字节异或还原日志中的一段字符串
        val bs = byteArrayOf()
        var i1 = 6
        // The loop runs from the highest index down, so each byte is XORed with its neighbour's
        // unchanged value. Byte 0 is handled separately after the loop.
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (14 xor bs[0].toInt()).toByte()
        LockScreenRoute.lockScreenRoute.log(
            OOOO0o.oO00oOO0(byteArrayOf(), 196) + String(bs, Charsets.UTF_8) + ':' + tagged
        )
        // onEvent is called before finishHost, so the consumer receives the event even when the
        // activity then closes.
        host.onEvent.accept(tagged.role)
        when (tagged.role.ordinal) {
            4 -> UnlockFragment.finishHost(host)
            6, 7 -> UnlockFragment.finishHost(host)
            else -> {}
        }
    }
}

/*
 * Handles events from the second ad load: it logs each TaggedValue, forwards the role to the
 * host's current onState and, for ordinal 3 only, recolours the second container.
 */
package app.ui.fragment

import app.media.model2.ValueConsumer
import app.lock.help.support.LockScreenRoute
import app.ui.card.TaggedValue
import app.core.ColorRes
import app.util.ByteStringDecoder

/**
 * 解锁状态消费器
 *
 * 将 [TaggedValue] 中的状态值分发给宿主的 [UnlockFragment.onState] 回调，
 * 并据此设置第二个广告容器的背景色。
 *
 * @param host 宿主 [UnlockFragment] 实例，用于访问事件回调与视图绑定
 */
class UnlockProgressConsumer<T>(val host: UnlockFragment): ValueConsumer<T> {


    override fun accept(value: T) {
        val tagged = value as TaggedValue<*>
        LockScreenRoute.lockScreenRoute.log(ByteStringDecoder.decode(byteArrayOf(), 191) + tagged)
        host.onState.accept(tagged.role)
        // onState runs before the background change, so the consumer sees the event first.
        // Ordinals other than 3 leave the container unchanged.
        when (tagged.role.ordinal) {
            3 -> host.binding.secondAdContainer.setBackgroundResource(ColorRes.OpenColorWhite)
            else -> {}
        }
    }
}

/*
 * Forwards tagged ad events to an AdEventListener. Each accepted value is cast to TaggedValue, and
 * its role and its Descriptor label are logged. The label is stored in the shared
 * EventBuilder.lastLabel, and the role's ordinal picks the listener callback.
 */
package app.ads.fullscreen

import app.core.util.log.DownloadDelegate as LogHelper
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.media.model2.ValueConsumer

class EventConsumer<T>(val target: AdEventListener) : ValueConsumer<T> {

    override fun accept(event: T) {
        // A value that is not a TaggedValue throws ClassCastException here, before anything is
        // logged.
        val taggedEvent = event as TaggedValue<*>

        val logHelper = LogHelper.withTag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 246))
        logHelper.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 174) + taggedEvent.role + "]")

        EventBuilder.lastLabel = (taggedEvent.value as Descriptor).label
        val logHelper2 = LogHelper.withTag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 246))
        logHelper2.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 124) + EventBuilder.lastLabel + "]")
        // 按事件类型的序号分发给监听器
        when (taggedEvent.role.ordinal) {
            0, 4 -> target.onClose()
            2 -> target.onLoaded()
            3 -> target.onImpression()
            5 -> target.onClick()
            6 -> target.onRewarded()
            8 -> target.onCompleted()
            // Ordinal 1 and ordinals above 8 match no branch, so no callback runs.
            7 -> target.onError(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 74))
        }
    }

}

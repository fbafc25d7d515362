/*
 * Handles the result of the URL opened by ShowDialogAction. It logs the received role with the
 * permission flag, then branches on the role's ordinal: 3 tracks an action, 4 tracks an event, and
 * 6 and 7 only require the owner's fragment to be non-null. Other ordinals and a null role do
 * nothing.
 */
package app.settings.dialog

import app.storage5.EventTracker
import app.bounds.LogHelper
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.util.Objects

class DialogResultConsumer<T>(private val owner: ShowDialogAction, private val enabled: Boolean) : ValueConsumer<T> {

    override fun accept(o: T) {
        // The cast allows null, so a null value passes through and skips the branch below.
        val role = o as Role?
        val tag = OOOO0o.oO00oOO0(byteArrayOf(),96)
        // undo the XOR chain over the message prefix bytes
        val bytes = byteArrayOf()
        var i = 5
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (196 xor bytes[0].toInt()).toByte()
        LogHelper.logDebug(tag, String(bytes, Charsets.UTF_8).plus(ByteStringDecoder.decode(byteArrayOf(),18)).plus(role).plus(OOOO0o.oO00oOO0(byteArrayOf(),43)).plus(enabled))
        if (role != null) {
            // Branches on ordinal positions, so reordering Role's constants changes which branch
            // runs.
            when (role.ordinal) {
                3 -> {
                    EventTracker.trackAction(ByteStringDecoder.decode(byteArrayOf(),90))
                }
                4 -> {
                    EventTracker.trackEvent(OOOO0o.oO00oOO0(byteArrayOf(),8))
                }
                6 -> {
                    Objects.requireNonNull<EventBuilder>(owner.fragment)
                }
                7 -> {
                    Objects.requireNonNull<EventBuilder>(owner.fragment)
                }
                else -> {
                }
            }
        }
    }

}

/*
 * Turns a Role into logging: the fourth enum constant reports an open event and logs one event,
 * the fifth logs another, and any other constant does nothing.
 */
package app.lottery.dialog

import app.util.ByteStringDecoder
import app.logging.AppLogger
import app.reporting.EventReporter
import app.schema.registry.Role
import app.text.StringDecoder
import kotlin.jvm.internal.Lambda

internal class NewsAdBinding(private val dialog: GiftBigDialog) : Lambda<Unit>(1), Function1<Role, Unit> {
    override fun invoke(role: Role) {
        // Matches on ordinal position, so reordering Role's constants changes which branch runs.
        when (role.ordinal) {
            3 -> {
                EventReporter.reportOpen()
                AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 192))
            }

            4 -> {
                AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 229))
            }
        }
    }
}

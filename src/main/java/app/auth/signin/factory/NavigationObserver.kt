/*
 * Consumes nullable Role values. Ordinal 3 only logs an event, and ordinals 6 and 7 run the
 * supplied action. Null or any other ordinal does nothing.
 */
package app.auth.signin.factory

import app.text.StringDecoder
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import app.logging.AppLogger
class NavigationObserver(val action: () -> Unit) : ValueConsumer<Role?> {

    override fun accept(value: Role?) {
        value?.let { role ->
            when (role.ordinal) {
                3 -> {
                    AppLogger.onEvent(StringDecoder.decode(byteArrayOf(), 146))
                }
                6, 7 -> {
                    action.invoke()
                }
            }
        }
    }
}

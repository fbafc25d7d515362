/*
 * Wraps a callback as a ValueConsumer and fires it only for the Role whose ordinal is 6.
 */
package app.fenriza.result2

import app.media.model2.ValueConsumer
import app.schema.registry.Role

/** 收到的 Role 序号为 6 时调用 action。 */
internal class CompletionConsumer<T>(private val action: () -> Unit) : ValueConsumer<T> {
    override fun accept(value: T) {
        // A null passes this nullable cast and is skipped. A non-null value that is not a Role
        // throws ClassCastException.
        val role = value as Role?
        if (role != null && role.ordinal == 6) action()
    }
}

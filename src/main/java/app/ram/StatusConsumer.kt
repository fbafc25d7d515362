/*
 * Watches Role updates for a suspended caller. Ordinals 3 and 4 log a message built from a byte
 * array. Ordinals 6 and 7 end the wait by resuming the continuation with true.
 */
package app.ram

import app.logging.AppLogger
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StatusConsumer<T>(private val continuation: Continuation<Boolean>) : ValueConsumer<Role?> {
    override fun accept(value: Role?) {
        // Null updates are dropped without resuming, so the caller keeps waiting.
        if (value == null) return
        // This matches on ordinal position rather than on constant names, so reordering Role's
        // constants changes which branch runs. Any other ordinal does nothing.
        when (value.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // undo the chained XOR, last byte first
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 44).toByte()
                AppLogger.report(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                // undo the chained XOR, last byte first
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 163).toByte()
                AppLogger.report(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> continuation.resume(true)
        }
    }
}

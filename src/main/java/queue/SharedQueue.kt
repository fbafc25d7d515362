/*
 * Wraps a concurrent queue that all holders of an instance share directly through its public items
 * field.
 */
package queue

import java.util.concurrent.ConcurrentLinkedQueue

import app.util.ByteStringDecoder

class SharedQueue<T> {
    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 159)
        }
    }
}

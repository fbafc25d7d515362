package queue

import java.util.concurrent.ConcurrentLinkedQueue

import app.text.codec.strings.bytes.ByteStringDecoder

class SharedQueue<T> {
    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 159)
        }
    }
}

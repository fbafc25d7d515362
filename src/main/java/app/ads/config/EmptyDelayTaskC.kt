package app.ads.config

import app.util.text.codec.strings.TextDecoder
import java.util.concurrent.Callable

class EmptyDelayTaskC : Callable<Long?> {
    override fun call(): Long? {
        val value = if (("".orEmpty().isEmpty()
                    || ("".orEmpty() == (TextDecoder.decode(byteArrayOf(), 63))))
        ) null else "".orEmpty()
        return value?.toLongOrNull()
    }
}

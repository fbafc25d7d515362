package app.ads.config

import app.text.StringDecoder
import java.util.concurrent.Callable

class EmptyDelayTaskA : Callable<Long?> {
    override fun call(): Long? {
        val value = if (("".orEmpty().isEmpty()
                    || ("".orEmpty() == (StringDecoder.decode(byteArrayOf(-14), 194))))
        ) null else "".orEmpty()
        return value?.toLongOrNull()
    }
}

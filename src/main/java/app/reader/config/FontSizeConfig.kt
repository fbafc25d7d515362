package app.reader.config

import app.storage3.KvStore
import ooOOOOo0.oO0OoOo0.o0oo0o00
import ooOOOOo0.oO0OoOo0.oO00oO0O
import ooOOOOo0.oO0OoOo0.oo0OO0Oo
import ooOOOOo0.oO0OoOo0.ooo00000
import app.text.StringDecoder

class FontSizeConfig {
    private val fontSizeLevel = ooo00000<Int>()

    private val fontScaleDelegate: Lazy<o0oo0o00<Float>> = lazy {
        val mapper = FontSizeMapper(this@FontSizeConfig)
        val result = oO00oO0O<Float>()
        result.oo000ooo(fontSizeLevel, oo0OO0Oo(result, mapper))
        result
    }

    val fontScale: o0oo0o00<Float> get() = fontScaleDelegate.value

    init {
        val saved = KvStore.getInstance().mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 242), 0)
        fontSizeLevel.o0OO00oO(
            if (saved == 1 || saved == 2 || saved == 3) saved else 2
        )
    }

    companion object SingletonHolder {
        private val instance: Lazy<FontSizeConfig> = lazy { FontSizeConfig() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 152)
        }

        fun getInstance() = instance.value
    }
}

package app.config.store

import android.util.Base64

/** Reads a value that the junk rules database stores encoded (Base64 of the UTF-8 text). */
object StoreCodec {
    fun decode(value: String): String = String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
}

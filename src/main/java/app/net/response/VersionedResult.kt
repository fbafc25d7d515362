package app.net.response

import java.io.Serializable
import app.strings.codec.StringCodec
import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

class VersionedResult<T> : Serializable {
    @oooOO0Oo("res")
    var result: T? = null
        private set

    @oooOO0Oo("version")
    private var version: String? = ""

    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 203) + version + StringCodec.decode(byteArrayOf(), 21) + result + ")"
    }
}

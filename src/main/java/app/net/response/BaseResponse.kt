package app.net.response

import java.io.Serializable
import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo
import app.util.text.codec.strings.TextDecoder

open class BaseResponse<T> : Serializable {
    @oooOO0Oo("errno")
    private var errorCode = -1

    @oooOO0Oo("sid")
    private var sessionId: String? = ""

    @oooOO0Oo("data")
    var data: T? = null
        private set

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 32) + errorCode + TextDecoder.decode(byteArrayOf(), 248) + sessionId + TextDecoder.decode(byteArrayOf(), 76) + data + ")"
    }
}

package app.weather.model.ip

import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

class ApiResponse<T> {
    @oooOO0Oo("code")
    private var code: Int = 0

    @oooOO0Oo("data")
    var data: T? = null
        private set

    @oooOO0Oo("message")
    private var message: String = ""

    @oooOO0Oo("timestamp")
    private var timestamp: String = ""

    fun isSuccess(): Boolean {
        return code == 200
    }

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}

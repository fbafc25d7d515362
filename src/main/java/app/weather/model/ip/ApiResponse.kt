/*
 * Wraps a Gson-deserialized reply holding a status code, an optional payload of type T, a message
 * and a timestamp; only code 200 counts as success.
 */
package app.weather.model.ip

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("message")
    private var message: String = ""

    @SerializedName("timestamp")
    private var timestamp: String = ""

    fun isSuccess(): Boolean {
        return code == 200
    }

    /**
     * Success and payload presence are checked separately, so a reply with code 200 can still have
     * no data.
     */
    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}

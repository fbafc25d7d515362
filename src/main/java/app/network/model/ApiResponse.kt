/*
 * ApiResponse holds a response envelope that Gson fills from JSON: an integer code, a message, a
 * status, an optional generic payload and a media-type value read from the "mT" key. Callers check
 * the outcome with isSuccess or isUnknownError, then read the payload through getData or current.
 * equals and hashCode use all five fields.
 */
package app.network.model

import app.format.BuilderSuffix
import app.util.ByteStringDecoder
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.text.StringDecoder

/**
 * Every parameter has a default, so the class gets a no-argument constructor; keys missing from
 * the JSON keep 0, "" or null, and a JSON null can still replace the string defaults.
 */
class ApiResponse<T>(
    @field:JsonFieldName(value = "code") private val code: Int = 0,
    @field:JsonFieldName(value = "message") private val message: String? = "",

    @field:JsonFieldName(value = "status") private val status: String? = "",

    @field:JsonFieldName(value = "data") private val data: T? = null,

    @field:JsonFieldName(value = "mT") private val mediaType: String? = ""
) {

    fun getCode(): Int {
        return this.code
    }

    fun isUnknownError(): Boolean {
        // code defaults to 0, so a response without a "code" key is neither a success (200) nor an
        // unknown error (-1).
        return this.code == -1
    }

    fun isSuccess(): Boolean {
        return this.code == 200
    }

    fun hasStatus(): Boolean {
        // Exact, case-sensitive string equality against the decoder's result; code and message
        // play no part.
        return this.status == ByteStringDecoder.decode(byteArrayOf(), 245)
    }

    fun getData(): T? {
        return this.data
    }

    /** [getData] under the name that AppConfigManager's callers use. */
    fun current(): T? = this.data

    fun getMediaType(): String? {
        return this.mediaType
    }

    /**
     * The payload shows only as true or false for presence, so its contents never appear in the
     * text.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 18)).append(this.code)
            .append(StringDecoder.decode(byteArrayOf(), 148)).append(this.message)
            .append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(this.status)
            .append(StringDecoder.decode(byteArrayOf(), 192)).append(this.data != null)
            .append(ByteStringDecoder.decode(byteArrayOf(), 187)).append(this.mediaType)
        // BuilderSuffix receives the builder with all five fields already appended and returns the
        // final string.
        return BuilderSuffix.appendAndFinish(byteArrayOf(), 103, stringBuilder)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        // Type arguments are erased at runtime, so an ApiResponse<String> and an ApiResponse<Int>
        // compare equal when, for example, both payloads are null and every other field matches.
        if (obj !is ApiResponse<*>) {
            return false
        }

        val otherResponse = obj
        if (this.code != otherResponse.code) {
            return false
        }

        if (this.message != otherResponse.message) {
            return false
        }

        if (this.status != otherResponse.status) {
            return false
        }

        if (this.data != otherResponse.data) {
            return false
        }

        return this.mediaType == otherResponse.mediaType
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; code
        // 200 with every other field null gives 200 * 31^4.
        val result = this.code
        val result2 = (result * 31) + (this.message?.hashCode() ?: 0)
        val result3 = (result2 * 31) + (this.status?.hashCode() ?: 0)
        val result4 = (result3 * 31) + (this.data?.hashCode() ?: 0)
        return (result4 * 31) + (this.mediaType?.hashCode() ?: 0)
    }

    companion object
}

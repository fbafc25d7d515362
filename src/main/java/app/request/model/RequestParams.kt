package app.request.model

import android.os.Parcel
import android.os.Parcelable
import app.core.config.store.model.RemoteConfig
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.util.text.codec.strings.TextDecoder

class RequestParams(
    val code: Int,
    val secure: Boolean,
    val url: String
) : Parcelable {
    var connectTimeout: Int
    var readTimeout: Int
    var contentType: String? = null
    var accept: String? = null
    var userAgent: String? = null
    var cacheable: Boolean = false
    var scheme: String? = null
    var extras: Map<out String?, String?>? = null
    var label: String = ""
    var headerValue = ""
    var host = ""
    var path = ""
    var retryCount: Int = 0

    init {
        connectTimeout = RemoteConfig.config?.preloadConfig?.splashLimit ?: 3
        readTimeout = RemoteConfig.config?.preloadConfig?.bannerLimit ?: 5
    }

    /** The route's values 1 to 4, its url and close flag under the names the pop-up host reads them. */
    val downloadLink: String? get() = accept
    val deepLink: String? get() = scheme
    val guideUrl: String? get() = contentType
    val extraInfo: String? get() = userAgent
    val trackName: String get() = url
    val isOk: Boolean get() = secure

    /** The route's values 1 and 3, its url and cache flag under the names the pop-up view model reads them. */
    val actionUrl: String? get() = downloadLink
    val content: String? get() = guideUrl
    val eventKey: String get() = trackName
    val isCacheable: Boolean get() = cacheable

    /** The scene's name ([headerValue]) that the pop-up controller and view model append to. */
    var scene: String
        get() = headerValue
        set(value) {
            headerValue = value
        }

    fun toMap(): MutableMap<String?, String?> {
        val map = extras?.toMutableMap() ?: mutableMapOf()
        map[TextDecoder.decode(byteArrayOf(), 98)] = headerValue
        return map
    }

    /** [toMap] as the pop-up view model's event parameters (a missing key or value as an empty string). */
    fun toParamMap(): Map<String, String> = toMap().entries.associate { it.key.orEmpty() to it.value.orEmpty() }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(code)
        p0.writeInt(if (secure) 1 else 0)
        p0.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RequestParams && code == other.code && secure == other.secure && url == other.url
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + if (secure) 1 else 0
        result = 31 * result + url.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<RequestParams> {

        override fun createFromParcel(p0: Parcel): RequestParams {
            return RequestParams(
                p0.readInt(), p0.readInt() != 0, p0.readString()!!
            )
        }

        override fun newArray(p0: Int): Array<RequestParams?> {
            return arrayOfNulls(p0)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 81)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 189)).append(secure)
            .append(TextDecoder.decode(byteArrayOf(), 52)).append(url)
        return SpanHelper.appendDecoded(byteArrayOf(), 66, builder)
    }
}

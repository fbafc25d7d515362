/*
 * ContentType pairs a "type" name with an "mt" value and uses them to decide whether a cached
 * response needs refreshing. refreshIfStale parses "mt" as a number and matches "type" against
 * decoded constants. For two of those constants, it reads the matching cached response from the
 * AppConfigManager singleton. When that response's media type differs from "mt", the method passes
 * a worker class to WorkScheduler with zero delay.
 */
package app.network.model

import app.proxy.wk.delay.AppVersionsRetryWorker
import app.proxy.wk.delay.RefreshDelayPolicy
import app.format.BuilderSuffix
import app.proxy.http.model.AppConfigManager
import app.util.ByteStringDecoder
import app.ui.content.sink.ProxyWorker.WorkScheduler
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.text.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * With no constructor parameters, Gson sets both fields by reflection, replacing the ""
 * initializers only for keys present in the JSON.
 */
class ContentType {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(75), 122)
            ByteStringDecoder.decode(byteArrayOf(), 54)
            StringDecoder.decode(byteArrayOf(-81), 156)
            ByteStringDecoder.decode(byteArrayOf(), 96)
        }
    }

    @field:JsonFieldName(value = "type")
    private val type: String? = ""

    @field:JsonFieldName(value = "mt")
    private val mimeType: String? = ""
    fun getType(): String? {
        return type
    }

    // Only acts when the "mt" value parses to a positive number; then the worker matching
    // the type is scheduled if the cached response carries a different "mT" value.
    fun refreshIfStale() {
        // toLongOrNull returns null for null or non-numeric text: "abc" becomes 0 and the method
        // returns, while "12" continues to the type check.
        val parsedValue = mimeType?.toLongOrNull()
        if ((parsedValue ?: 0L) <= 0L) {
            return
        }
        when (type) {
            ByteStringDecoder.decode(byteArrayOf(), 246) -> {
                val config = AppConfigManager.getInstance().getConfigResponse()
                // Nullable string comparison: if no config response is cached, null differs from
                // the non-null mimeType, so the refresh is scheduled.
                if (config?.getMediaType() != mimeType) {
                    // TimeUnit.SECONDS.toMillis(0) is 0 ms, so the worker is requested with no
                    // delay.
                    WorkScheduler.schedule(RefreshDelayPolicy::class.java, TimeUnit.SECONDS.toMillis(0))
                }
            }

            ByteStringDecoder.decode(byteArrayOf(), 86) -> {
                val versions = AppConfigManager.getInstance().getVersionsResponse()
                if (versions?.getMediaType() != mimeType) {
                    WorkScheduler.schedule(
                        AppVersionsRetryWorker::class.java,
                        TimeUnit.SECONDS.toMillis(0)
                    )
                }
            }

            // Matching this constant ends the method without scheduling, the same result as a type
            // that matches nothing.
            ByteStringDecoder.decode(byteArrayOf(), 157) -> {
            }
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ContentType) {
            return false
        }
        // Both comparisons are null-safe, so two instances whose fields are both null are equal.
        return type == obj.type && mimeType == obj.mimeType
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String uses Kotlin's extension, which returns 0 for null, keeping
        // hashes consistent with equals.
        return ((type.hashCode() * 31) + mimeType.hashCode())
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 94)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(mimeType)
        // The builder goes to BuilderSuffix with both fields appended, and its result is returned
        // as the text form.
        return BuilderSuffix.appendAndBuild(byteArrayOf(-98), 183, builder)
    }
}

/*
 * Holds the settings for one ad placement: a required placementId set at construction and mutable
 * fields that callers fill in afterwards. AppInfo and AppIdData each wrap a single value that Gson
 * maps from the JSON key "appid", and both compare by that value alone. The companion block runs
 * its decoder calls once, when the class is first initialised.
 */
package app.ads.model

import app.util.ByteStringDecoder
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

class AdProviderConfig(
    @JvmField val placementId: String
) {
    @JvmField
    var appInfo: AppInfo? = null

    /**
     * These text fields start as empty strings but are nullable, so readers must handle both ""
     * and null.
     */
    @JvmField
    var networkName: String? = ""

    @JvmField
    var region: String? = ""

    @JvmField
    var logoUrl: String? = ""

    @JvmField
    var sdkVersion: String? = ""

    @JvmField
    var appKey: String? = ""

    /**
     * Unlike the fields above, packageName cannot hold null.
     */
    @JvmField
    var packageName: String = ""

    /**
     * Computed separately for each new instance by the decoder call.
     */
    @JvmField
    var defaultValue: String = StringDecoder.decode(
        byteArrayOf(),
        118
    )

    class AppInfo {
        // The field: target puts the annotation on the backing field, which is where Gson looks
        // for it. The private setter leaves Gson's reflection or this class as the only ways to
        // set the value.
        @field:SerializedName(
            "appid"
        )
        var appId: String? = null
            private set

        // Two AppInfo objects are equal exactly when their appId values are equal, and that
        // includes the case where both are null.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppInfo) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null appId hashes to 0, which keeps hashCode consistent with equals.
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                191
            ) + this.appId + ")"
        }
    }

    class AppIdData {
        @SerializedName("appid")
        private var appId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppIdData) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                207
            ) + this.appId + ")"
        }
    }

    companion object {
        // Decoded when the class is loaded; the results are not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 163)
            ByteStringDecoder.decode(byteArrayOf(), 250)
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }
}

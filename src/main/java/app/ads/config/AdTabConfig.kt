package app.ads.config

import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import com.google.gson.annotations.SerializedName
import app.text.StringDecoder

/**
 * 各 tab 对应的广告 SDK 配置（JSON 模型）。
 */
class AdTabConfig {
    @field:SerializedName(value = "tab1")
    var tabOne: AdSdkConfig? = null
        private set

    @field:SerializedName(value = "tab2")
    var tabTwo: AdSdkConfig? = null
        private set

    @field:SerializedName(value = "tab3")
    var tabThree: AdSdkConfig? = null
        private set

    @field:SerializedName(value = "tab4")
    var tabFour: AdSdkConfig? = null
        private set

    /** A tab item as app.sdk.page's PageMapper reads it ([AdSdkConfig.userId] and the rest). */
    typealias StatusHolder = AdSdkConfig

    class AdSdkConfig {
        @field:SerializedName(value = "type")
        var type: String = ""
            private set
        @field:SerializedName(value = "sdkType")
        var sdkType: String = ""
            private set
        @field:SerializedName(value = "sdkAppid")
        var sdkAppid: String = ""
            private set
        @field:SerializedName(value = "sdkCode")
        var sdkCode: String = ""
            private set
        @field:SerializedName(value = "promoteld")
        var promoteId: String = ""
            private set

        /** The web page a tab shows when its SDK has no page config (the content tabs' view model reads it). */
        @field:SerializedName(value = "link")
        var link: String? = null
            private set

        /** The content page provider's user info (PageMapper): the SDK app id and code; the item holds no third value. */
        fun userId(): String = sdkAppid
        fun userName(): String = sdkCode
        fun userData(): String = ""

        // promoteId 不参与比较和哈希
        override fun equals(other: Any?): Boolean {
            return if (other is AdSdkConfig) {
                this.type == other.type &&
                        this.sdkType == other.sdkType &&
                        this.sdkAppid == other.sdkAppid &&
                        this.sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 212)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 31)).append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 57)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 44)).append(sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 188)).append(promoteId)
            return SpanHelper.appendAndBuild(byteArrayOf(), 73, builder)
        }
    }
}

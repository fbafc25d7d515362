package app.ads.config

import app.text.StringDecoder
import app.config.delegate.CachedValue
import app.util.BuilderDecoder
import app.util.text.codec.strings.TextDecoder
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

/**
 * 配置数据模型
 */
class RemoteConfig {

    @field:ConfigKey("r")
    private var requestToken: String? = null

    @SerializedName("lotteStyleCtr")
    private var lotteStyleConfig: BaseAdapter? = null

    @field:ConfigKey("h")
    private var hostRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("i")
    private var ipRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("o")
    private var outputUrl: String? = null

    @field:ConfigKey("l")
    private var logRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("f2")
    private var extraRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("j")
    private var jumpRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("m")
    private var miniRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("p")
    private var payload: String? = null

    @field:ConfigKey("q")
    private var queryParam: String? = null

    @field:ConfigKey("n")
    private var nativeRules: List<RemoteConfig.PathRule>? = null

    @field:ConfigKey("e")
    private var expireSecondsText: String? = StringDecoder.decode(byteArrayOf(), 143)

    @field:ConfigKey("f")
    private var fallbackText: String? = ""

    @Transient
    private var cachedExpireSeconds: Long = -1L

    @field:ConfigKey("g")
    private var backupUrl: String? = ""

    @field:ConfigKey("k")
    private var keyName: String? = TextDecoder.decode(byteArrayOf(), 73)

    @field:ConfigKey("a4")
    private var adCode: String? = TextDecoder.decode(byteArrayOf(), 111)

    @field:ConfigKey("a5")
    private var extraText: String? = TextDecoder.decode(byteArrayOf(), 43)

    @field:ConfigKey("a6")
    private var regionCode: String? = StringDecoder.decode(byteArrayOf(), 65)

    @field:ConfigKey("a7")
    private var channelCode: String? = StringDecoder.decode(byteArrayOf(), 113)

    @field:ConfigKey("a8")
    private var placementCode: String? = StringDecoder.decode(byteArrayOf(), 184)

    @field:ConfigKey("a9")
    private var groupCode: String? = TextDecoder.decode(byteArrayOf(), 234)

    @field:ConfigKey("s")
    private var text: String? = StringDecoder.decode(byteArrayOf(), 137)

    @field:ConfigKey("t")
    private var delayText: String? = StringDecoder.decode(byteArrayOf(), 27)

    @field:ConfigKey("u")
    private var limitText: String? = StringDecoder.decode(byteArrayOf(), 69)

    @field:ConfigKey("v")
    private var proxyDelay: String? = StringDecoder.decode(byteArrayOf(), 207)

    @field:ConfigKey("w")
    private var dataCenter: String? = TextDecoder.decode(byteArrayOf(), 188)

    @field:ConfigKey("x")
    private var titleText: String? = StringDecoder.decode(byteArrayOf(), 8)

    @field:ConfigKey("y")
    private var toggleText: String? = StringDecoder.decode(byteArrayOf(), 155)

    @field:ConfigKey("z")
    private var modeText: String? = TextDecoder.decode(byteArrayOf(), 151)

    @field:ConfigKey("a1")
    private var prefetchText: String? = TextDecoder.decode(byteArrayOf(), 24)

    @field:ConfigKey("b1")
    private var statusText: String? = TextDecoder.decode(byteArrayOf(), 249)

    @field:ConfigKey("c1")
    private var labelText: String? = ""

    @field:ConfigKey("d1")
    private var attemptCountText: String = TextDecoder.decode(byteArrayOf(), 205)

    @field:ConfigKey("e1")
    private var repeatCountText: String = StringDecoder.decode(byteArrayOf(), 210)

    @field:ConfigKey("f1")
    private var styleText: String? = StringDecoder.decode(byteArrayOf(), 72)

    @field:ConfigKey("g1")
    private var noteText: String? = ""

    @field:ConfigKey("h1")
    private var linkText: String? = TextDecoder.decode(byteArrayOf(), 38)

    @field:ConfigKey("i1")
    private var sourceText: String? = TextDecoder.decode(byteArrayOf(), 49)

    @field:ConfigKey("j1")
    private var switchText: String? = StringDecoder.decode(byteArrayOf(), 0)

    @field:ConfigKey("a2")
    private var version: String? = TextDecoder.decode(byteArrayOf(), 207)

    @field:ConfigKey("a3")
    private var windowText: String? = TextDecoder.decode(byteArrayOf(), 226)

    @field:ConfigKey("b2")
    private var zoneCode: String? = TextDecoder.decode(byteArrayOf(), 83)

    @field:ConfigKey("c2")
    private var tagText: String? = StringDecoder.decode(byteArrayOf(), 248)

    @field:ConfigKey("d2")
    private var scopeText: String? = TextDecoder.decode(byteArrayOf(), 237)

    @field:ConfigKey("e2")
    private var themeText: String? = StringDecoder.decode(byteArrayOf(), 192)

    @field:ConfigKey("g2")
    private var pollText: String? = StringDecoder.decode(byteArrayOf(), 49)

    // The settings the ads' console page (app.props.console.OlConsoleFragment) shows.
    var firstDelay: Long = 0L
    var secondDelay: Long = 0L
    var thirdDelay: Long = 0L
    var fourthDelay: Long = 0L
    var fifthDelay: Long = 0L
    var sixthDelay: Long = 0L
    var count: Int = 0
    var count2: Int = 0
    var paths: List<String>? = null
    var sourcePaths: List<String>? = null
    var sourceCount: Int = 0
    var source: String? = null
    var sdkType: String? = null
    var ttl: Long = 0L
    var detailPaths: List<String>? = null
    var listMsg: List<String>? = null
    var newsAdInterval: String? = null
    var appId: String? = null
    var newsFont: String? = null
    var tools: List<String>? = null
    var portalPaths: List<String>? = null
    var portalDelay: Long = 0L

    @delegate:Transient
    @get:JvmName("getTimeoutDelay")
    val timeoutDelay: Long by LazyLongValue(Callable<Long?> {
        val value = getAdText()
        (if (!value.isNullOrEmpty() && value != TextDecoder.decode(byteArrayOf(), 216)) value else null)
            ?.toLongOrNull()
    })

    @delegate:Transient
    val delayInterval: Long by LazyLongValue(Callable<Long?> {
        val value = getDelayText()
        (if (!value.isNullOrEmpty() && value != StringDecoder.decode(byteArrayOf(), 250)) value else null)
            ?.toLongOrNull()
    })

    @delegate:Transient
    val limitInterval: Long by LazyLongValue(Callable<Long?> {
        val value = getLimitText()
        (if (!value.isNullOrEmpty() && value != TextDecoder.decode(byteArrayOf(), 236)) value else null)
            ?.toLongOrNull()
    })

    @delegate:Transient
    private val versionInterval: Long by LazyLongValue(Callable<Long?> {
        val value = getVersionTag()
        (if (!value.isNullOrEmpty() && value != TextDecoder.decode(byteArrayOf(), 247)) value else null)
            ?.toLongOrNull()
    })

    @delegate:Transient
    private val emptyDelayA: Long by LazyLongValue(EmptyDelayTaskA())

    @delegate:Transient
    private val emptyDelayB: Long by LazyLongValue(EmptyDelayTaskB())

    @delegate:Transient
    private val emptyDelayC: Long by LazyLongValue(EmptyDelayTaskC())

    @delegate:Transient
    private val proxyCap: Int by CachedValue<Int>(IntCallable(50), Callable<Int?> {
        val value = getProxyDelay()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val pollCap: Int by CachedValue<Int>(IntCallable(50), Callable<Int?> {
        val value = getTitleText()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val dataCap: Int by CachedValue<Int>(IntCallable(50), Callable<Int?> {
        val value = getDataCenter()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    private val zoneCap: Int by CachedValue<Int>(IntCallable(50), Callable<Int?> {
        val value = getZoneCode()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    private val keyInterval: Long by CachedValue<Long>(LongCallable(120L), Callable<Long?> {
        val value = getKeyName()
        (if (value.isNullOrEmpty()) null else value)?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    fun getKeyName(): String? = keyName

    fun getPlacementCode(): String? = placementCode

    fun getChannelCode(): String? = channelCode

    fun getStatusText(): String? = statusText

    fun getQueryParam(): String? = queryParam

    fun getNativeRules(): List<RemoteConfig.PathRule>? = nativeRules

    fun getAttemptCountText(): String = attemptCountText

    fun getStyleText(): String? = styleText

    fun getMiniRules(): List<RemoteConfig.PathRule>? = miniRules

    // 解析失败时默认 3
    fun getAttemptCount(): Int = attemptCountText.toIntOrNull() ?: 3

    fun getNoteText(): String? = noteText

    fun getRepeatCountText(): String = repeatCountText

    fun getScopeText(): String? = scopeText

    fun getAdText(): String? = text

    fun getZoneCode(): String? = zoneCode

    fun isSwitchOn(): Boolean = switchText == TextDecoder.decode(byteArrayOf(), 3)

    fun isStyleEnabled(): Boolean = styleText == StringDecoder.decode(byteArrayOf(), 125)

    fun getLinkText(): String? = linkText

    fun getLotteStyleConfig(): BaseAdapter? = lotteStyleConfig

    fun isPrefetchEnabled(): Boolean = prefetchText == StringDecoder.decode(byteArrayOf(), 222)

    fun getWindowText(): String? = windowText

    fun getRegionCode(): String? = regionCode

    fun getBackUpUrl(): String? = backupUrl

    fun getOutputUrl(): String? = outputUrl

    fun getLabelText(): String? = labelText

    fun getIpRules(): List<RemoteConfig.PathRule>? = ipRules

    fun getExpireSecondsText(): String? = expireSecondsText

    // 解析失败时默认 3
    fun getRepeatCount(): Int = repeatCountText.toIntOrNull() ?: 3

    fun getPrefetchText(): String? = prefetchText

    fun getSourceText(): String? = sourceText

    fun getSwitchText(): String? = switchText

    fun getRequestToken(): String? = requestToken

    fun getLimitText(): String? = limitText

    fun getAdCode(): String? = adCode

    fun getDataCenter(): String? = dataCenter

    fun isPollEnabled(): Boolean = pollText == TextDecoder.decode(byteArrayOf(), 93)

    fun getExtraRules(): List<RemoteConfig.PathRule>? = extraRules

    fun getPayload(): String? = payload

    fun getDelayText(): String? = delayText

    fun getExtraText(): String? = extraText

    fun isSourceEnabled(): Boolean = sourceText == TextDecoder.decode(byteArrayOf(), 28)

    fun getThemeText(): String? = themeText

    fun isToggleOn(): Boolean = toggleText == StringDecoder.decode(byteArrayOf(), 81)

    fun getTagText(): String? = tagText

    // 首次读取时解析并缓存，无法解析时为 0
    fun getExpireSeconds(): Long {
        if (cachedExpireSeconds == -1L) {
            val seconds = expireSecondsText?.toIntOrNull()
            cachedExpireSeconds = seconds?.toLong() ?: 0L
        }
        return cachedExpireSeconds
    }

    fun getTitleText(): String? = titleText

    fun getJumpRules(): List<RemoteConfig.PathRule>? = jumpRules

    fun getVersionTag(): String? = version

    fun getHostRules(): List<RemoteConfig.PathRule>? = hostRules

    fun getLogRules(): List<RemoteConfig.PathRule>? = logRules

    fun getProxyDelay(): String? = proxyDelay

    class PathRule {
        @SerializedName("path")
        private var paths: List<String>? = null

        @field:ConfigKey("k1")
        private var sourceUrl: String? = ""

        @field:ConfigKey("l1")
        private var targetUrl: String = ""

        @SerializedName("outNewsSw")
        private var outNewsSwitch: String? = ""

        @field:ConfigKey("m1")
        private var mirrorUrl: String? = ""

        @SerializedName("close")
        private var closeFlag: String? = TextDecoder.decode(byteArrayOf(), 150)

        @Transient
        private var cachedTtl = -1

        fun setSourceUrl(sourceUrl: String) {
            this.sourceUrl = sourceUrl
        }

        fun getCloseFlag(): String? {
            return closeFlag
        }

        // 首次读取时解析并缓存，解析失败时保持 -1
        fun getTtl(): Int {
            if (this.cachedTtl == -1) {
                val t = targetUrl.toIntOrNull()
                if (t != null) {
                    this.cachedTtl = t
                }
            }
            return this.cachedTtl
        }

        fun getSourceUrl(): String? {
            return sourceUrl
        }

        fun getTargetUrl(): String {
            return targetUrl
        }

        @JvmName("isCloseEnabled")
        fun isCloseEnabled(): Boolean {
            return !closeFlag.isNullOrEmpty() &&
                    closeFlag == TextDecoder.decode(byteArrayOf(), 92)
        }

        /** [isCloseEnabled] under the name the red-pack unlock factory reads. */
        fun isEnabled(): Boolean = isCloseEnabled()

        fun setCloseFlag(closeFlag: String?) {
            this.closeFlag = closeFlag
        }

        fun getPaths(): List<String>? {
            return paths
        }

        override fun toString(): String {
            val stringBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 15)).append(sourceUrl)
                .append(StringDecoder.decode(byteArrayOf(), 135)).append(targetUrl)
                .append(StringDecoder.decode(byteArrayOf(), 25)).append(paths)
            return BuilderDecoder.finish(byteArrayOf(), 238, stringBuilder)
        }
    }

    // 过期秒数，无法解析时默认 60
    inner class ExpiryTask : Callable<Long> {
        override fun call(): Long {
            val raw = getExpireSecondsText()
            val value = if (raw.isNullOrEmpty()) null else raw
            return (value ?: StringDecoder.decode(byteArrayOf(), 10)).toLongOrNull() ?: 60L
        }
    }

    inner class LazyLongValue(
        callable: Callable<Long?>
    ) : CachedValue<Long>(
        ExpiryTask(),
        callable
    )
}

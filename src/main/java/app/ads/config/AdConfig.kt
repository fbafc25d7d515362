/*
 * Holds ad and news-feed settings that Gson fills from JSON, each field bound to its key by
 * SerializedName under the alias JsonFieldName. The news settings arrive as strings, and the
 * getters parse them to ints, falling back to a default when a value is not a number. sdkType is
 * compared with two decoded constants to tell the page kind, and the id, isContainerPage,
 * isStandalonePage and pageType aliases expose the same data under page-config names. The
 * companion object gives display sizes and scale factors read from the system Resources, plus
 * drawable and layout constants.
 */
package app.ads.config

import app.support.lazy.LazyFactory

import app.ads.model.AdProviderConfig
import app.util.ByteStringDecoder
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName as JsonFieldName

class AdConfig {

    /**
     * Public and mutable because the pageType setter writes through to it. Both sdkType checks
     * compare it with an exact, case-sensitive string match.
     */
    @JsonFieldName("sdkType")
    var sdkType: String = ""

    /**
     * Parsed by isUseNewsAd, where only a value that parses to the int 1 counts as on. For example
     * "1" and "01" turn it on, while "yes" or "" turn it off.
     */
    @JsonFieldName("useNewsAd")
    private var useNewsAd: String = ByteStringDecoder.decode(byteArrayOf(), 138)

    /**
     * Like newsAdInterval and newsFont, this field is kept as a string. Its getter supplies the
     * fallback whenever the value is not a valid integer.
     */
    @JsonFieldName("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 133)

    @JsonFieldName("newsAdInterval")
    private var newsAdInterval: String = ByteStringDecoder.decode(byteArrayOf(), 35)

    @JsonFieldName("newsFont")
    private var newsFont: String = ByteStringDecoder.decode(byteArrayOf(), 126)

    @JsonFieldName("tt")
    private var ttAd: AdProviderConfig.AppIdData? = null

    @JsonFieldName("baidu")
    val baiduAd: AdProviderConfig.AppInfo? = null

    /**
     * Gson creates the object through its no-argument constructor, so a key missing from the JSON
     * leaves that field's "" default in place.
     */
    @JsonFieldName("appid")
    val appId: String = ""

    @JsonFieldName("code")
    val code: String = ""

    @JsonFieldName("appkey")
    val appKey: String = ""

    @JsonFieldName("s1")
    val slotOne: String = ""

    @JsonFieldName("t1")
    val slotTwo: String = ""

    @JsonFieldName("list_msg")
    val listMsg: String = ""

    @JsonFieldName("related_msg")
    val relatedMsg: String = ""

    @JsonFieldName("video_base")
    val videoBase: String = ""

    @JsonFieldName("video_back")
    val videoBack: String = ""

    /**
     * When sdkType matches neither constant, both this check and isSdkTypeOther return false.
     */
    fun isSdkTypeEnabled(): Boolean = sdkType == ByteStringDecoder.decode(byteArrayOf(), 83)

    fun isSdkTypeOther(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 194)

    /** The names that the content tabs read it by as their page config (com.sdk.core.config.data.bean.PageConfig). */
    val id: String get() = code
    /**
     * Both flags read sdkType live, so assigning pageType changes them at once.
     */
    val isContainerPage: Boolean get() = isSdkTypeEnabled()
    val isStandalonePage: Boolean get() = isSdkTypeOther()
    var pageType: String
        get() = sdkType
        set(value) { sdkType = value }

    fun isUseNewsAd(): Boolean = useNewsAd.toIntOrNull() == 1

    /**
     * There is no range check, so "0" or "-2" are returned unchanged. Only text that is not a
     * number falls back to 1.
     */
    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * For example, "5" gives 5, while "five" or "" give 3.
     */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3

    /**
     * The summary covers only sdkType, appId and the four news fields, each placed after a decoded
     * label.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 190) + sdkType +
            StringDecoder.decode(byteArrayOf(), 40) + appId + ByteStringDecoder.decode(byteArrayOf(), 24) +
            useNewsAd + StringDecoder.decode(byteArrayOf(), 60) + newsFirstAd +
            StringDecoder.decode(byteArrayOf(), 136) + newsAdInterval +
            ByteStringDecoder.decode(byteArrayOf(), 96) + newsFont + ']'

    /** Sizes of the screen and the windows that the ad and dialog screens lay out with. */
    companion object {
        /** The SDKs' reduced mode (app.config.store.AppBootstrap), which leaves their content pages out. */
        @JvmStatic fun isFeatureEnabled(): Boolean = app.config.store.AppBootstrap.isSdkReady()

        /**
         * Read again on every access and never cached, so each size below reflects the current
         * display metrics.
         */
        private val metrics get() = android.content.res.Resources.getSystem().displayMetrics

        val screenWidth: Int
            /**
             * JvmName is needed because the property's default JVM getter, getScreenWidth, would
             * clash with the getScreenWidth() function declared below.
             */
            @JvmName("screenWidthPx") get() = metrics.widthPixels

        @JvmStatic fun screenWidth(): Int = metrics.widthPixels

        @JvmStatic fun getScreenWidth(): Int = metrics.widthPixels

        @JvmStatic fun width(): Int = metrics.widthPixels

        @JvmStatic fun height(): Int = metrics.heightPixels

        @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels

        /**
         * Returns the MATCH_PARENT flag, not a pixel size. layoutHeight does the same.
         */
        @JvmStatic fun layoutWidth(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

        @JvmStatic fun layoutHeight(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

        /** A dialog takes 80 % of the screen width and wraps its height. */
        val dialogWidth: Int get() = (metrics.widthPixels * 0.8f).toInt()

        val dialogHeight: Int get() = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * Gives the screen width in dp divided by a 360 dp baseline. For example, 1080 px at
         * density 3 is 360 dp, which gives 1.0, and 1440 px at density 3 gives about 1.33.
         */
        @JvmStatic fun getWidthScale(): Float = metrics.widthPixels / metrics.density / 360f

        /**
         * Uses a 640 dp baseline, so 2340 px at density 3 (780 dp) gives about 1.22.
         */
        @JvmStatic fun getHeightScale(): Float = metrics.heightPixels / metrics.density / 640f

        /** The picture a list row shows while its image loads, and the one it shows when that fails. */
        @JvmStatic fun placeholderId(): Int = app.cleaner.R.drawable.change_bg_item_placeholder

        @JvmStatic fun errorId(): Int = app.cleaner.R.drawable.change_bg_item_error

        @JvmStatic fun statusBarHeight(): Int {
            val res = android.content.res.Resources.getSystem()
            // getIdentifier returns 0 when the resource is not found, so the height then falls
            // back to 0.
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }
    }
}

package app.news.util

import android.net.Uri
import app.connection.Settings2

/**
 * The search page address of a keyword: the configured search address (the content config's
 * default value) followed by the encoded keyword; the configured address alone when either is
 * empty (as ads.nativecpu.feed.SdkBootstrap.outboundTag joins its parts).
 */
object QueryHelper {
    @JvmStatic
    fun composeValue(keyword: String?): String? {
        val base = Settings2.getInstance().getCurrent()?.defaultValue
        return if (!base.isNullOrEmpty() && !keyword.isNullOrEmpty()) base + Uri.encode(keyword) else base
    }
}

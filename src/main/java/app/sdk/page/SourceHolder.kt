package app.sdk.page

import android.content.Context
import app.ads.config.AdTabConfig
import app.common.ui.base.core.activity.AdHost

class SourceHolder(@JvmField val source: AdHost, @JvmField val sourceFactory: AdTabConfig.AdSdkConfig?) {
    /** The host screen and tab item under the names the tabs' view model reads (its ServicePageLoader). */
    val host: AdHost get() = source
    val tabItem: AdTabConfig.AdSdkConfig? get() = sourceFactory

    /** The host screen as the context that PageMapper asks the content page provider with. */
    val token: Context get() = source
}

package app.sdk.page

import app.ads.config.AdTabConfig
import app.common.ui.base.core.activity.AdHost

class SourceHolder(@JvmField val source: AdHost, @JvmField val sourceFactory: AdTabConfig.AdSdkConfig?) {
    /** The host screen and tab item under the names the tabs' view model reads (its ServicePageLoader). */
    val host: AdHost get() = source
    val tabItem: AdTabConfig.AdSdkConfig? get() = sourceFactory
}

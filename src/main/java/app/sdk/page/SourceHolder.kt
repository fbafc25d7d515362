package app.sdk.page

import app.ads.config.AdTabConfig
import com.base.lib.core.app.host.AdHost

class SourceHolder(@JvmField val source: AdHost, @JvmField val sourceFactory: AdTabConfig.AdSdkConfig?)

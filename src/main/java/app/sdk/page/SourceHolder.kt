package app.sdk.page

import app.ads.config.AdTabConfig
import app.common.ui.base.core.activity.AdHost

class SourceHolder(@JvmField val source: AdHost, @JvmField val sourceFactory: AdTabConfig.AdSdkConfig?)

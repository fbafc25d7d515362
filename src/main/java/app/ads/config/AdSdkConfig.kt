package app.ads.config

/** A tab's ad SDK settings (AdTabConfig's item) under the name the ads' console page imports. */
typealias AdSdkConfig = AdTabConfig.AdSdkConfig

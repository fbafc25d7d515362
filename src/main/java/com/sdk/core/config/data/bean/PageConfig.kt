package com.sdk.core.config.data.bean

/**
 * The config of a tab's content SDK page: the remote config's SDK config, [app.ads.config.AdConfig]
 * (app.sdk.page.SdkLoader finds it as its user info and loads its pages with it). Its id is the
 * config's code, its page type the SDK type.
 */
typealias PageConfig = app.ads.config.AdConfig

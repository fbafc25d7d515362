package com.sdk.core.config.data.bean

/** Hands a page config to the SDK's container page (app.sdk.page.SdkLoader.CleanApkContinuation). */
class PageConfigHolder(@JvmField val config: PageConfig)

package com.sdk.core.page.loader

import app.ads.config.AdTabConfig
import app.reader.model.UserInfo
import app.reader.model.provider.ContentPageProvider
import app.reader.model.provider.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

/**
 * Asks the content page service for the page of a tab item: the item's SDK app id and code are the
 * service's user info, the loader's host screen its context.
 */
class ServicePageMapper(
    @JvmField val loader: ServicePageLoader,
    @JvmField val provider: ContentPageProvider
) : Function<AdTabConfig.AdSdkConfig, FragmentSupplier> {
    override fun apply(item: AdTabConfig.AdSdkConfig): FragmentSupplier =
        provider.getContentPage(loader.host, UserInfo(item.sdkAppid, item.sdkCode))
            ?: throw IllegalStateException("no content page for ${item.type}")
}

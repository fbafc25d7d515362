package app.sdk.page

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.config.store.DebugMarker
import app.config.store.model.RemoteConfig
import app.ads.config.AdConfig
import app.ads.config.AdTabConfig
import com.app.main.config.remote.model.NewsSlotConfig
import com.app.main.sdk.news.NewsSdkService
import app.util.ByteStringDecoder
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.LifecycleOwner
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SdkLoader(
    @JvmField val request: AdTabConfig.StatusHolder?,
    @JvmField val callback: LifecycleOwner,
    @JvmField val autoLoad: Boolean,
    @JvmField val cacheEnabled: Boolean,
    @JvmField val retryOnError: Boolean = false,
    @JvmField val showProgress: Boolean = false
) {

    fun getUserInfo(): AdConfig? {
        val remote = RemoteConfig.getConfig()
        return remote?.userInfo()
    }

    fun loadSdk(userInfo: AdConfig?, refresh: Boolean): Single<Fragment> {
        val err = IllegalStateException(OOOO0o.oO00oOO0(byteArrayOf(), 89) + cacheEnabled)
        return Single.error(err)
    }

    class LoadRequest(
        @JvmField val source: LifecycleOwner,
        @JvmField val creative: NewsSlotConfig,
        @JvmField val webview: Boolean
    ) {
        fun load(): Single<Fragment> {
            DownloadDelegate.getLogger(ByteStringDecoder.decode(byteArrayOf(), 123))
                .info(OOOO0o.oO00oOO0(byteArrayOf(), 72) + creative)
            // The news SDK is resolved through the router; without it the page fails with an error.
            val providerObj = ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 246))
                .navigation()
            val provider = providerObj as? NewsSdkService
                ?: return Single.error(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 15)))

            val appExtension = AppComponentHolder.baseAppComponent.getApplication()
            val appId = creative.params.appId() ?: ""
            val cacheKey = creative.params.cacheKey() ?: ""
            val env = creative.params.env() ?: ""
            provider.initSdk(appExtension, appId, cacheKey, env, DebugMarker.isMarkerPresent())

            val listMsg = creative.params.listMsg() ?: ""
            val slotOne = creative.params.slotOne() ?: ""
            val slotTwo = creative.params.slotTwo() ?: ""
            val maskWhiteBack = creative.params.maskWhiteBack() ?: ""
            val playMsg = creative.params.playMsg() ?: ""
            val newsFirstAd = creative.params.newsFirstAd() ?: ""
            val navigator = provider.getNews(listMsg, slotOne, slotTwo, maskWhiteBack, playMsg, newsFirstAd)

            navigator.setOnFindListener(source)

            val page = navigator.fetchPage()
            return if (webview) {
                page.map { provider.wrapInsetCompatFragment(it) }
            } else {
                page
            }
        }
    }
}

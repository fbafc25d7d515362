/*
 * Loads tab fragments from ad and news SDK configuration as RxJava streams. SdkLoader carries a
 * tab's config and LifecycleOwner. CleanApkContinuation builds a fresh SdkLoader with no tab item
 * and caching off to load a config holder's page. LoadRequest sets up the news SDK found through
 * ARouter with a slot config's parameters, then fetches its page, optionally wrapped for insets.
 */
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.sdk.core.config.data.bean.PageConfig
import com.sdk.core.config.data.bean.PageConfigHolder
import androidx.lifecycle.LifecycleOwner
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SdkLoader(
    @JvmField val request: AdTabConfig.AdSdkConfig?,
    @JvmField val callback: LifecycleOwner,
    @JvmField val autoLoad: Boolean,
    @JvmField val cacheEnabled: Boolean,
    @JvmField val retryOnError: Boolean = false,
    @JvmField val showProgress: Boolean = false
) {

    /** The tab item and the screen under the names the tabs' view model reads. */
    val tabItem: AdTabConfig.AdSdkConfig? get() = request
    val lifecycleOwner: LifecycleOwner get() = callback

    /** The tab's page config: the remote config's SDK config ([getUserInfo]). */
    fun findPageConfig(): PageConfig? = getUserInfo()

    /** Loads the page of [config] ([loadSdk]). */
    fun loadPage(config: PageConfig, autoLoad: Boolean): Observable<Fragment> = loadSdk(config, autoLoad).toObservable()

    /** The SDK's container page of a page config, loaded as its other pages are ([loadSdk]). */
    class CleanApkContinuation(
        @JvmField val owner: LifecycleOwner,
        @JvmField val holder: PageConfigHolder,
        @JvmField val autoLoad: Boolean
    ) {
        // Each call creates a new SdkLoader for the holder's config and passes autoLoad both as
        // the loader flag and as the load argument.
        fun getConfig(): Observable<Fragment> =
            SdkLoader(null, owner, autoLoad, false).loadPage(holder.config, autoLoad)
    }

    /**
     * Returns null when RemoteConfig has no config; otherwise returns the remote config's
     * userInfo().
     */
    fun getUserInfo(): AdConfig? {
        val remote = RemoteConfig.getConfig()
        return remote?.userInfo()
    }

    fun loadSdk(userInfo: AdConfig?, refresh: Boolean): Single<Fragment> {
        val err = IllegalStateException(OOOO0o.oO00oOO0(byteArrayOf(), 89) + cacheEnabled)
        return Single.error(err)
    }

    /**
     * Loads one news slot page. The NewsSdkService is initialised before getNews, and the owner is
     * registered on the navigator before fetchPage.
     */
    class LoadRequest(
        @JvmField val source: LifecycleOwner,
        @JvmField val creative: NewsSlotConfig,
        @JvmField val webview: Boolean
    ) {
        fun load(): Single<Fragment> {
            // Logs the slot config before any SDK work starts.
            DownloadDelegate.getLogger(ByteStringDecoder.decode(byteArrayOf(), 123))
                .info(OOOO0o.oO00oOO0(byteArrayOf(), 72) + creative)
            // The news SDK is resolved through the router; without it the page fails with an error.
            val providerObj = ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 246))
                .navigation()
            // The as? cast also turns a navigation result of another type, not just a null one,
            // into the error Single.
            val provider = providerObj as? NewsSdkService
                ?: return Single.error(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 15)))

            val appExtension = AppComponentHolder.baseAppComponent.getApplication()
            // A missing app id, cache key or env is passed as an empty string; the debug flag
            // follows whether DebugMarker's marker is present.
            val appId = creative.params.appId() ?: ""
            val cacheKey = creative.params.cacheKey() ?: ""
            val env = creative.params.env() ?: ""
            provider.initSdk(appExtension, appId, cacheKey, env, DebugMarker.isMarkerPresent())

            // Each missing slot parameter likewise becomes an empty string before getNews.
            val listMsg = creative.params.listMsg() ?: ""
            val slotOne = creative.params.slotOne() ?: ""
            val slotTwo = creative.params.slotTwo() ?: ""
            val maskWhiteBack = creative.params.maskWhiteBack() ?: ""
            val playMsg = creative.params.playMsg() ?: ""
            val newsFirstAd = creative.params.newsFirstAd() ?: ""
            val navigator = provider.getNews(listMsg, slotOne, slotTwo, maskWhiteBack, playMsg, newsFirstAd)

            // The listener must be set before fetchPage so the navigator has the owner when the
            // page is requested.
            navigator.setOnFindListener(source)

            val page = navigator.fetchPage()
            // With webview set, each emitted fragment goes through wrapInsetCompatFragment;
            // otherwise the fetched fragments pass through unchanged.
            return if (webview) {
                page.map { provider.wrapInsetCompatFragment(it) }
            } else {
                page
            }
        }
    }
}

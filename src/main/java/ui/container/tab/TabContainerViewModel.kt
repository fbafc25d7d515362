/*
 * Resolves a tab type to a Fragment for the tab container and returns the outcome as a Result
 * instead of throwing. The suspend method looks up the tab item, then picks a loading path by the
 * item's type. One path uses SdkLoader, one uses ServicePageLoader, and every other type becomes a
 * failing Observable. Both loader paths check the loader's item and then three BlockRules checks
 * in a fixed order before any page is built. Every outcome, errors included, flows into one
 * Observable that is awaited for its first item and mapped to code 0 or 1.
 */
package ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.media.model2.Result
import com.common.core.base.arch.app.BaseActivity
import app.core.di.AppComponentHolder as BaseApplication
import com.common.core.base.util.log.Logger
import com.common.core.text.tips.BlockReasons
import com.sdk.core.config.BlockRules
import com.sdk.core.config.data.bean.PageConfig
import com.sdk.core.config.data.bean.PageConfigHolder
import app.ads.config.AdConfig
import com.sdk.core.page.loader.FragmentMapper
import app.sdk.page.SdkLoader
import com.sdk.core.page.loader.ServicePageLoader
import com.sdk.core.page.loader.ServicePageMapper
import app.ui.tabs.TabHelper
import com.sdk.core.service.provider.PageProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * Holds no state of its own; each call builds fresh loaders, so calls share nothing through the
 * ViewModel.
 */
class TabContainerViewModel : ViewModel() {


    /**
     * 同步加载 Tab 页面（协程等待 Observable 的首个结果）
     *
     * @param activity 当前 Activity
     * @param type Tab 类型，用于在 TabHelper 中查找
     * @return 包装 [Result] 对象，成功时 code 为 0、data 为 Tab 页面 Fragment，失败时 code 为 1、data 为空
     */
    suspend fun loadDataSync(activity: FragmentActivity, type: String): Result<Fragment> {
        // An unknown type stops here with code 1 and no data, before any loader is created.
        val tabItem = TabHelper.findItemByType(type)
            ?: return Result(1, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 59))

        // Each branch yields an Observable rather than returning early, so all failures reach the
        // same await and catch at the end of the method.
        val observable: Observable<Fragment> = when (tabItem.type) {
            // The branch values are computed at call time, so they are compared in order with
            // equals, and a type matching neither lands in the else branch.
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 192) -> {
                // This path runs only while AdConfig reports the feature as disabled; otherwise it
                // fails at once.
                if (!AdConfig.isFeatureEnabled()) {
                    // Later steps read the loader's tabItem, lifecycleOwner and autoLoad rather
                    // than reusing the arguments passed here.
                    val loader = SdkLoader(tabItem, activity, true, false)
                    val loaderItem = loader.tabItem
                    if (loaderItem != null && loaderItem.type.isNullOrEmpty()
                        && loaderItem.type != o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 161)
                    ) {
                        Logger.e(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 173) + loaderItem.type + "")
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 13).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else {
                        val component = BaseApplication.baseAppComponent
                        // The three rules are tried in this order, and only the first that matches
                        // is recorded and logged; later rules are not consulted once an earlier
                        // one blocks. This path passes 13 to each record call, and the service
                        // path passes 4.
                        if (BlockRules.isBlockedByFirstRule(component.context())) {
                            BlockRules.recordFirstRuleBlock(13)
                            Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159) + BlockReasons.firstRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else if (BlockRules.isBlockedBySecondRule()) {
                            BlockRules.recordSecondRuleBlock(13)
                            Logger.e(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 204) + BlockReasons.secondRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else if (BlockRules.isBlockedByThirdRule()) {
                            BlockRules.recordThirdRuleBlock(13)
                            Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 203) + BlockReasons.thirdRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else {
                            // A config is used only when it exists and has a non-empty id;
                            // anything else goes to the fallback below.
                            val config = loader.findPageConfig()
                            if (config != null && !config.id.isNullOrEmpty()) {
                                (if (config.isContainerPage) {
                                    // Container pages go through CleanApkContinuation, built from
                                    // the loader's lifecycle owner and a holder wrapping the
                                    // config. Whichever call runs, its result is cast to
                                    // Observable<Fragment>, and because the type argument is
                                    // erased only the Observable type is checked at that point.
                                    SdkLoader.CleanApkContinuation(
                                        loader.lifecycleOwner,
                                        PageConfigHolder(config),
                                        loader.autoLoad
                                    ).getConfig()
                                } else if (config.isStandalonePage) {
                                    // Standalone pages and all other pages make the same loadPage
                                    // call, so isStandalonePage does not change the result here.
                                    loader.loadPage(config, loader.autoLoad)
                                } else {
                                    loader.loadPage(config, loader.autoLoad)
                                }) as Observable<Fragment>
                            } else {
                                // Reached when no usable config was found. A fresh PageConfig with
                                // only pageType set is loaded when the loader's item has a
                                // non-empty link or one specific type. With neither, the call
                                // fails, and the message ends with config?.id, which becomes the
                                // text null when config itself was null.
                                val fallbackItem = loader.tabItem
                                if (fallbackItem != null && (!fallbackItem.link.isNullOrEmpty()
                                            || fallbackItem.type == ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 246))
                                ) {
                                    Logger.i(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 55))
                                    val fallbackConfig = PageConfig()
                                    fallbackConfig.pageType = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 230)
                                    loader.loadPage(fallbackConfig, loader.autoLoad)
                                } else {
                                    Observable.error(
                                        IllegalStateException(
                                            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 128) + config?.id + ']'
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // With the feature enabled, the call fails without creating any loader.
                    Observable.error(IllegalStateException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 103)))
                }
            }

            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 194) -> {
                // ServicePageLoader is built only for a BaseActivity, so any other
                // FragmentActivity fails at once in the else branch below.
                if (activity is BaseActivity) {
                    val loader = ServicePageLoader(activity, tabItem)
                    val loaderItem = loader.tabItem
                    // The loader's item is checked twice. A missing item fails with
                    // NullPointerException, and an item whose type differs from the expected one
                    // fails with IllegalStateException, each after logging.
                    if (loaderItem == null) {
                        Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 219))
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 13).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (loaderItem.type != ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 251)) {
                        Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 10) + loaderItem.type + "")
                        val bytes = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 13).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else {
                        val component = BaseApplication.baseAppComponent
                        if (BlockRules.isBlockedByFirstRule(component.context())) {
                            BlockRules.recordFirstRuleBlock(4)
                            Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 10) + BlockReasons.firstRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else if (BlockRules.isBlockedBySecondRule()) {
                            BlockRules.recordSecondRuleBlock(4)
                            Logger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 70) + BlockReasons.secondRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else if (BlockRules.isBlockedByThirdRule()) {
                            BlockRules.recordThirdRuleBlock(4)
                            Logger.e(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 90) + BlockReasons.thirdRuleReason())
                            Observable.error(IllegalStateException(BlockReasons.blockedMessage()))
                        } else {
                            // The provider comes from an ARouter route. A route that resolves to
                            // something other than PageProvider gives null through the safe cast
                            // and fails just below.
                            val provider = ARouter.getInstance()
                                .build(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 98))
                                .navigation() as? PageProvider
                            if (provider == null) {
                                Observable.error(IllegalStateException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 21)))
                            } else {
                                // The loader item passes through the host's transformer, then a
                                // ServicePageMapper built from the loader and provider, then
                                // FragmentMapper.INSTANCE. Observable.just is cold, so none of
                                // these steps runs until awaitFirstOrNull subscribes.
                                Observable.just(loaderItem)
                                    .compose(loader.host.transformer())
                                    .map(ServicePageMapper(loader, provider))
                                    .map(FragmentMapper.INSTANCE)
                            }
                        }
                    }
                } else {
                    // The service path fails here when the activity is not a BaseActivity.
                    Observable.error(IllegalStateException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 167)))
                }
            }

            else -> {
                // Any other type fails instead of completing empty, so it is reported through the
                // catch below.
                Observable.error(IllegalStateException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 195)))
            }
        }

        return try {
            // awaitFirstOrNull suspends until the first item arrives. An Observable that completes
            // with no item gives null, which becomes code 1, and an error is rethrown here and
            // caught below. For example, the Observable.error from a matching block rule throws
            // its IllegalStateException at this line, so the caller gets Result code 1 rather than
            // an exception.
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                Result(0, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23), fragment)
            } else {
                Result(1, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 107))
            }
        } catch (e: Throwable) {
            // Every Throwable raised during the await is printed and mapped to code 1 with no
            // data, so the method does not throw to its caller.
            e.printStackTrace()
            Result(1, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 156))
        }
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, and its return value is discarded.
         */
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 4)
        }
    }

}

/*
 * Presents one ad position as a lifecycle component backed by a lazily built RouteScreen, which is
 * the session every method acts on. initContent attaches that screen and close releases it, after
 * clearing the strategy listener stored under the position's strategy name. prepare checks the
 * page, host holder, tag and release state, then either inflates and adds the page's view or hands
 * the ad parameters to the ad service. transition passes actions that resolve to a target on to
 * the supplied listener.
 */
package app.ad.view

import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.nat.vm.ANat
import ads.loader.view.DefaultNameProvider
import common.log.LogUtils
import app.media.model2.ValueConsumer
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.ad.media.video.ActionKind
import app.screen.navigation.page.AbstractScreen
import app.screen.navigation.page.RouteScreen
import app.config.StateTransitions
import nat.ad.NatAdManager as AdManager
import app.sdk.ads.api.AdError as AdResult
import nat.ad.NatAdService as ApiConstants
import app.text.builder.core.StringHelper
import app.text.StringDecoder
import app.support.lazy.LazyFactory
import app.util.text.codec.strings.TextDecoder
import java.lang.ref.SoftReference

class AdSlotView(
    val context: Descriptor,
    val adInfo: Entry,
    val listener: ValueConsumer<TaggedValue<Descriptor>>
) : BaseLifecycleComponent(context.parent) {

    /**
     * Log tag made of a decoded prefix, the entry key and a closing ']', so each slot's messages
     * carry its own key.
     */
    val tag: String = StringHelper.appendAndFinish(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 19)), adInfo.key, ']'
    )

    /**
     * The screen is built on the first getSession call and reused after that, so initContent,
     * prepare and close all share one instance.
     */
    val holder2 = LazyFactory.createLazy {
        RouteScreen(context, adInfo, ActionConsumer(this))
    }

    override fun getSession(): AbstractScreen {
        return holder2.value
    }

    /**
     * If the screen was never built, getSession here builds it just so it can be released.
     */
    override fun close() {
        super.close()
        val adManager = AdManager.getInstance()
        val api = ANat.getStrategyName(adInfo.key)
        if (!TextUtils.isEmpty(api)) {
            adManager.strategyListeners[api] = null
        }

        val controller = getSession()
        controller.release()
    }

    override fun transition(action: ActionKind, state: String) {
        super.transition(action, state)
        // An action with no target ends here, and the listener hears nothing.
        val key = action.findTarget() ?: return
        listener.accept(TaggedValue(context, key, state))
    }

    override fun initContent() {
        DefaultNameProvider.logInfo(tag, StringDecoder.decode(byteArrayOf(), 14))
        val controller = getSession()
        controller.attach()
    }

    /**
     * Returns false when the page is missing, the host holder is missing, or the host lacks this
     * instance's tag. Returns false when inflating fails, and true in every other case, including
     * strategy failures that are only reported.
     */
    override fun prepare(): Boolean {
        DefaultNameProvider.logInfo(tag, TextDecoder.decode(byteArrayOf(), 191))
        val adPage = getSession().currentSession
        if (adPage == null) {
            DefaultNameProvider.logInfo(tag, StringDecoder.decode(byteArrayOf(), 31))
            return false
        }
        val holder = this.holder.hostHolder
        if (holder == null) {
            DefaultNameProvider.logInfo(tag, TextDecoder.decode(byteArrayOf(), 79))
            return false
        }
        if (!holder.hasTag(toString())) {
            DefaultNameProvider.logInfo(tag, TextDecoder.decode(byteArrayOf(), 224))
            return false
        }

        // A released session throws instead of returning false.
        if (getSession().released.get()) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 115))
        }

        val key = adInfo.key
        val adContainer = this.holder
        val controller = getSession()
        // The page's render mode picks the path: attach a view directly, or open through a
        // strategy.
        val isShow = StateTransitions.tryHandle(adPage.renderMode)
        val builder = StringBuilder()
        StringHelper.appendDecodedFlag(byteArrayOf(), 72, builder, isShow)
        DefaultNameProvider.logInfo(
            adPage.logTag,
            StringHelper.appendDecodedValue(byteArrayOf(), 118, builder, key)
        )
        // Either attach the page's view directly or open the ad through its strategy.
        if (isShow) {
            val adManager = AdManager.getInstance()
            val adParam = adPage.adParam
            if (adParam != null) {
                // The controller is registered under the param's listener key before the view is
                // inflated.
                adManager.listeners[adParam.getListenerKey()] = controller
            }
            try {
                // The view is cached in a SoftReference, so it is inflated again only if it was
                // never set or has been collected.
                var view = adPage.viewRef?.get()
                if (view == null) {
                    view = adPage.inflate(key, adContainer, savedArgs, savedConfig, controller)
                    adPage.viewRef = SoftReference(view)
                }
                // A View can have only one parent, so it is detached from any earlier container
                // before being added.
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                adContainer.addADView(view, adPage.getType())
            } catch (e: Exception) {
                e.printStackTrace()
                controller.reportFailure(AdResult("-1", e.message))
                return false
            }
        } else {
            val adManager = AdManager.getInstance()
            val adParam = adPage.adParam
            val apiName = ANat.getStrategyName(key)

            LogUtils.d("ad-manager", "openAD   strategyName = $apiName")
            LogUtils.d("ad-manager", "openAD   listener = $controller")

            val result: AdResult
            if (!TextUtils.isEmpty(apiName)) {
                if (adParam != null) {
                    adManager.listeners[adParam.getListenerKey()] = controller

                    // The open type is the strategy name up to its first underscore. For example,
                    // "splash_a" gives "splash".
                    val API_TYPE = apiName.substring(0, apiName.indexOf("_"))
                    StringHelper.logJoined("openAD   openType = ", API_TYPE, "ad-manager")
                    // openType is set before refresh, while strategyType and positionName are
                    // written after it.
                    adParam.params["openType"] = API_TYPE
                    adParam.refresh()
                    adParam.params["strategyType"] = API_TYPE
                    adParam.params["positionName"] = key

                    // Returns as soon as the request is handed to the service, with the controller
                    // already registered to receive the outcome.
                    ApiConstants.getInstance().openAd(adParam, adContainer)
                    return true
                }
                result = AdResult("-1", "adParam is null", "", "")
            } else {
                result = AdResult("-1", "no this position", "", "")
            }
            // Failures found here are reported to the controller, and prepare still returns true.
            controller.reportFailure(result)
        }
        return true
    }

}

/*
 * Queues ad requests for one placement and hands them, one per call, to NatAdService. pollAndLoad
 * takes the next queued request. When the queue is empty and compressed is true, it may instead
 * build a preload request from the provider's entry for this placement. Show requests are answered
 * from AdCache when it holds an entry; otherwise a LoadJob is registered in NatAdManager.listeners
 * under the placement's strategy name and loadAD is called. The loading flag stops a second load
 * from starting. LoadJob state changes clear that flag and call loadAds again, so the queue drains
 * one request after another.
 */
package ad.manager.load

import app.ads.cache.AdCache
import app.ads.cache.ActivityStateSession as PreloadAdRequest
import app.ads.callback.timeout.ScheduledSyncJob as BaseLoadCallback
import app.screen.navigation.page.ScreenListener as AdRequest
import app.screen.navigation.page.RouteScreen as ShowAdRequest
import app.ad.media.video.ActionKind as AdState
import queue.SharedQueue as RequestQueue
import ads.loader.view.RequestBuilder as SdkConfig
import app.schema.registry.Descriptor as AdSlot
import app.sdk.ads.api.AdError as NatAdError
import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.strings.StringCipher
import common.log.LogUtils
import java.util.concurrent.atomic.AtomicBoolean
import nat.ad.NatAdManager
import nat.ad.NatAdService
import sdk.core.AdLogger
import support.outline.Outlines
import app.strings.codec.StringCodec

/**
 * placementId goes into logTag and is the id used to look up the provider entry when building a
 * preload request.
 */
class AdLoader(val placementId: String) {

    val logTag: String
    /**
     * Pending requests. A show request that arrives while a load is running is put back here, so
     * it is served by a later pass.
     */
    val requests = RequestQueue<AdRequest>()

    /**
     * The callback given to the SDK for one request. It is built from the request's location, and
     * it passes every state change on to the request through navigate.
     */
    inner class LoadJob(val listener: AdRequest) : BaseLoadCallback(listener.resolveLocation()) {

        override fun setState(state: AdState, message: String) {
            super.setState(state, message)
            listener.navigate(state, message)
            // Ordinal 3 only continues the queue for preload requests, using false so an empty
            // queue does not start another preload. Ordinal 4 ends the load: it clears loading,
            // unregisters the job by putting null under its strategy name, and then polls again.
            when (state.ordinal) {
                3 -> {
                    if (listener is PreloadAdRequest) {
                        loadAds(false)
                    }
                }
                4 -> {
                    this@AdLoader.loading.set(false)
                    val manager = NatAdManager.getInstance()
                    val id = listener.resolveLocation().key
                    val strategyName = ANat.getStrategyName(id)
                    if (!TextUtils.isEmpty(strategyName)) {
                        manager.listeners.put(strategyName, null)
                    }
                    // True only when the job reports finished and the request was a show request,
                    // so only a finished show load may lead to a new preload.
                    loadAds(isFinished() && listener is ShowAdRequest)
                }
            }
        }
    }

    /**
     * Set to true just before an SDK load starts, and set back to false only by LoadJob at ordinal
     * 4. While it is true, show requests are requeued and other requests are cancelled.
     */
    var loading = AtomicBoolean(false)

    init {
        logTag = StringCipher.decrypt(byteArrayOf(), 241) + placementId + "]"
    }

    /**
     * compressed decides whether an empty queue may produce a preload request. It is passed
     * through unchanged.
     */
    fun loadAds(compressed: Boolean) {
        AdLogger.log(logTag, Outlines.appendAndClose(StringBuilder().append(StringCodec.decode(byteArrayOf(), 86)).append(compressed).append('['), placementId, ']'))
        pollAndLoad(compressed)
    }

    fun pollAndLoad(compressed: Boolean) {
        val builder = StringBuilder()
        Outlines.appendDecodedBoolean(byteArrayOf(), 53, builder, compressed)
        AdLogger.log(logTag, Outlines.appendAndClose(builder.append(StringCipher.decrypt(byteArrayOf(), 161)).append(requests.items.size).append(StringCodec.decode(byteArrayOf(), 212)), placementId, ']'))
        // poll takes the head of the queue and gives null when the queue is empty.
        var request: AdRequest? = requests.items.poll()
        if (request == null) {
            if (compressed) {
                // Nothing queued: decide whether this placement should be preloaded
                val cache = AdCache.instance
                val id = placementId
                val provider = SdkConfig.getInstance().pollItem()
                if (provider == null) {
                    AdLogger.log(StringCodec.decode(byteArrayOf(), 38), StringCipher.decrypt(byteArrayOf(), 107))
                    request = null
                } else {
                    val placement = provider.findEntry(id, 2)
                    if (placement == null) {
                        AdLogger.log(StringCodec.decode(byteArrayOf(), 145), StringCodec.decode(byteArrayOf(), 147) + id)
                        request = null
                    } else {
                        // No preload when the SDK config is disabled or the cache already has a
                        // ready ad. Otherwise the slot qualifies if its key is in names, its type
                        // in values, or its value in tags. Example: enabled, ready count 0, key
                        // absent, type listed: preload is true.
                        val preload = if (!SdkConfig.getInstance().enabled) {
                            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 114), StringCodec.decode(byteArrayOf(), 146) + placement.value)
                            false
                        } else if (cache.getReadyCount(placement) > 0) {
                            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 144), StringCodec.decode(byteArrayOf(), 21) + placement.value)
                            false
                        } else {
                            SdkConfig.getInstance().names.contains(placement.key)
                                    || SdkConfig.getInstance().values.contains(placement.type)
                                    || SdkConfig.getInstance().tags.contains(placement.value)
                        }
                        if (preload) {
                            // The new preload request is not queued; it is processed straight away
                            // by the code below.
                            request = PreloadAdRequest(AdSlot(placement.key), placement, null)
                        } else {
                            AdLogger.log(StringCodec.decode(byteArrayOf(), 183), StringCipher.decrypt(byteArrayOf(), 17) + id)
                            request = null
                        }
                    }
                }
            } else {
                request = null
            }
        }
        // Nothing to process: the method returns with the loading flag unchanged.
        if (request == null) {
            AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 197))
            return
        }
        // A request that is not a show request always needs an SDK load. A show request needs one
        // only when AdCache has no best entry for its location.
        val isShowRequest = request is ShowAdRequest
        val needLoad: Boolean
        if (!isShowRequest) {
            AdLogger.log(logTag, StringCodec.decode(byteArrayOf(), 23))
            needLoad = true
        } else {
            val cachedAd = AdCache.instance.getBestEntry((request as ShowAdRequest).location)
            if (cachedAd != null) {
                AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 168) + cachedAd.entry.key)
                // A cache hit is delivered at once: the session is attached, LOADED and then
                // FINISHED are sent, and the next request is polled with true.
                request.setSession(cachedAd)
                request.navigate(AdState.LOADED)
                request.navigate(AdState.FINISHED)
                loadAds(isShowRequest)
                needLoad = false
            } else {
                AdLogger.log(logTag, StringCodec.decode(byteArrayOf(), 126))
                needLoad = true
            }
        }
        val builder1 = StringBuilder()
        Outlines.appendDecodedBoolean(byteArrayOf(), 10, builder1, needLoad)
        AdLogger.log(logTag, builder1.append(StringCodec.decode(byteArrayOf(), 37)).append(loading.get()).toString())
        if (needLoad) {
            if (loading.get()) {
                // Another load is running: show requests wait, preloads are dropped
                AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 238))
                // Only this branch keeps the request. A cancelled preload is simply dropped.
                if (isShowRequest) {
                    requests.items.add(request)
                } else {
                    request.navigate(AdState.CANCELLED, StringCodec.decode(byteArrayOf(), 254))
                }
                return
            }
            val placement = request.resolveLocation()
            AdLogger.log(logTag, StringCodec.decode(byteArrayOf(), 29) + placement)
            // A preload is skipped when the provider knows the placement's type and the cache
            // already holds a ready ad. The request is marked CACHED and FINISHED, and the queue
            // continues without setting loading.
            if (request is PreloadAdRequest) {
                val provider = SdkConfig.getInstance().pollItem()
                if (provider != null && provider.hasType(placement)
                        && AdCache.instance.getReadyCount(placement) > 0) {
                    AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 129))
                    request.navigate(AdState.CACHED, StringCipher.decrypt(byteArrayOf(), 111))
                    request.navigate(AdState.FINISHED)
                    loadAds(false)
                    return
                }
            }
            // Set before the service call so that any pollAndLoad during the load takes the busy
            // branch above.
            loading.set(true)
            val width = request.getDepth()
            val height = request.getSize()
            val builder2 = StringBuilder()
            Outlines.appendDecodedInt(byteArrayOf(), 213, builder2, width)
            AdLogger.log(logTag, builder2.append(StringCodec.decode(byteArrayOf(), 63)).append(height).toString())
            // The size-less loadAD is used only when both values are zero or below. Example: width
            // 0 and height 250 takes the sized branch with (id, 0, 250).
            if (width <= 0 && height <= 0) {
                val manager = NatAdManager.getInstance()
                val id = placement.key
                // The job is stored under the strategy name so that NatAdManager can route this
                // load's events to it.
                val callback: BaseLoadCallback = LoadJob(request)
                val strategyName = ANat.getStrategyName(id)
                LogUtils.d("ad-manager", " loadAD -- " + strategyName)
                val error: NatAdError
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.listeners.put(strategyName, callback)
                    val loadAD = NatAdService.getInstance().loadAD(id)
                    LogUtils.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                    // A non-negative result counts as a session id. loading stays true until the
                    // job reaches ordinal 4.
                    if (loadAD >= 0) {
                        callback.reportStatus()
                        return
                    }
                    // Codes -1 to -5 get fixed messages. Any other negative code becomes an error
                    // whose code is built by Outlines.concatInt and whose message is empty; for
                    // example, -7 gives code "-7".
                    error = when (loadAD) {
                        -1 -> NatAdError("-1", "no this position", "", "")
                        -2 -> NatAdError("-2", "ad is loading", "", "")
                        -3 -> NatAdError("-3", "max limit", "", "")
                        -4 -> NatAdError("-4", "can load sid is null", "", "")
                        -5 -> NatAdError("-5", "load placement is error", "", "")
                        else -> NatAdError(Outlines.concatInt(loadAD, ""), "", "", "")
                    }
                    LogUtils.d("ad-manager",
                            Outlines.newBuilder(" loadAD --   error \uff1a ")
                                    .append(error.describe()).toString())
                } else {
                    // With no strategy name the service is not called, no listener is registered,
                    // and the failure is reported as code -1.
                    error = NatAdError("-1", "no this position", "", "")
                }
                // The error is given to the job before start() is called. This failure path does
                // not clear loading itself.
                callback.logError(null, error)
                callback.start()
            } else {
                // Same flow as the branch above, but loadAD is called with the width and height.
                val manager = NatAdManager.getInstance()
                val id = placement.key
                val callback: BaseLoadCallback = LoadJob(request)
                val strategyName = ANat.getStrategyName(id)
                LogUtils.d("ad-manager", " loadAD -- " + strategyName)
                val error: NatAdError
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.listeners.put(strategyName, callback)
                    val loadAD = NatAdService.getInstance().loadAD(id, width, height)
                    LogUtils.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        callback.reportStatus()
                        return
                    }
                    error = when (loadAD) {
                        -1 -> NatAdError("-1", "no this position", "", "")
                        -2 -> NatAdError("-2", "ad is loading", "", "")
                        -3 -> NatAdError("-3", "max limit", "", "")
                        -4 -> NatAdError("-4", "can load sid is null", "", "")
                        -5 -> NatAdError("-5", "load placement is error", "", "")
                        else -> NatAdError(Outlines.concatInt(loadAD, ""), "", "", "")
                    }
                    LogUtils.d("ad-manager",
                            Outlines.newBuilder(" loadAD --   error \uff1a ")
                                    .append(error.describe()).toString())
                } else {
                    // As in the size-less branch, a missing strategy name is reported as code -1
                    // without calling the service.
                    error = NatAdError("-1", "no this position", "", "")
                }
                callback.logError(null, error)
                callback.start()
            }
        }
    }
}

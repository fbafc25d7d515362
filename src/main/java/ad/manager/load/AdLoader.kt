package ad.manager.load

import app.ads.cache.AdCache
import ad.manager.cache.PreloadAdRequest
import ad.manager.callback.BaseLoadCallback
import ad.manager.request.AdRequest
import ad.manager.request.ShowAdRequest
import ad.model.AdState
import ad.queue.RequestQueue
import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.strings.StringCipher
import common.log.LogUtils
import java.util.concurrent.atomic.AtomicBoolean
import nat.ad.NatAdError
import nat.ad.NatAdManager
import nat.ad.NatAdService
import sdk.core.AdLogger
import sdk.core.SdkConfig
import sdk.core.placement.AdSlot
import sdk.log.log
import support.outline.Outlines
import app.strings.codec.StringCodec

class AdLoader(val placementId: String) {

    val logTag: String
    val pendingQueue = RequestQueue<AdRequest>()

    inner class LoadJob(val listener: AdRequest) : BaseLoadCallback(listener.placement()) {

        override fun onStateChange(state: AdState, message: String) {
            super.onStateChange(state, message)
            listener.onStateChanged(state, message)
            when (state.ordinal) {
                3 -> {
                    if (listener is PreloadAdRequest) {
                        loadAds(false)
                    }
                }
                4 -> {
                    loading.set(false)
                    val manager = NatAdManager.getInstance()
                    val id = listener.placement().id
                    val strategyName = ANat.getStrategyName(id)
                    if (!TextUtils.isEmpty(strategyName)) {
                        manager.listeners.put(strategyName, null)
                    }
                    loadAds(isLoaded() && listener is ShowAdRequest)
                }
            }
        }
    }

    var loading = AtomicBoolean(false)

    init {
        logTag = StringCipher.decrypt(byteArrayOf(), 241) + placementId + "]"
    }

    fun loadAds(compressed: Boolean) {
        AdLogger.log(logTag, Outlines.appendAndClose(StringBuilder().append(StringCodec.decode(byteArrayOf(), 86)).append(compressed).append('['), placementId, ']'))
        pollAndLoad(compressed)
    }

    fun pollAndLoad(compressed: Boolean) {
        val builder = StringBuilder()
        Outlines.appendDecodedBoolean(byteArrayOf(), 53, builder, compressed)
        AdLogger.log(logTag, Outlines.appendAndClose(builder.append(StringCipher.decrypt(byteArrayOf(), 161)).append(pendingQueue.queue.size).append(StringCodec.decode(byteArrayOf(), 212)), placementId, ']'))
        var request: AdRequest? = pendingQueue.queue.poll()
        if (request == null) {
            if (compressed) {
                // Nothing queued: decide whether this placement should be preloaded
                val cache = AdCache.getInstance()
                val id = placementId
                val provider = SdkConfig.getInstance().placementProvider()
                if (provider == null) {
                    AdLogger.log(StringCodec.decode(byteArrayOf(), 38), StringCipher.decrypt(byteArrayOf(), 107))
                    request = null
                } else {
                    val placement = provider.getPlacement(id, 2)
                    if (placement == null) {
                        AdLogger.log(StringCodec.decode(byteArrayOf(), 145), StringCodec.decode(byteArrayOf(), 147) + id)
                        request = null
                    } else {
                        val preload = if (!SdkConfig.getInstance().preloadEnabled) {
                            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 114), StringCodec.decode(byteArrayOf(), 146) + placement.name)
                            false
                        } else if (cache.hasCachedAd(placement)) {
                            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 144), StringCodec.decode(byteArrayOf(), 21) + placement.name)
                            false
                        } else {
                            SdkConfig.getInstance().preloadIds.contains(placement.id)
                                    || SdkConfig.getInstance().preloadTypes.contains(placement.type)
                                    || SdkConfig.getInstance().preloadNames.contains(placement.name)
                        }
                        if (preload) {
                            request = PreloadAdRequest(AdSlot(placement.id), placement, null)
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
        if (request == null) {
            AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 197))
            return
        }
        val isShowRequest = request is ShowAdRequest
        val needLoad: Boolean
        if (!isShowRequest) {
            AdLogger.log(logTag, StringCodec.decode(byteArrayOf(), 23))
            needLoad = true
        } else {
            val cachedAd = AdCache.getInstance().takeAd((request as ShowAdRequest).cacheKey)
            if (cachedAd != null) {
                AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 168) + cachedAd.adId)
                request.deliverAd(cachedAd)
                request.onStateChanged(AdState.LOADED)
                request.onStateChanged(AdState.FINISHED)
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
                if (isShowRequest) {
                    pendingQueue.queue.add(request)
                } else {
                    request.onStateChanged(AdState.CANCELLED, StringCodec.decode(byteArrayOf(), 254))
                }
                return
            }
            val placement = request.placement()
            AdLogger.log(logTag, StringCodec.decode(byteArrayOf(), 29) + placement)
            if (request is PreloadAdRequest) {
                val provider = SdkConfig.getInstance().placementProvider()
                if (provider != null && provider.isPreloadSupported(placement)
                        && AdCache.getInstance().hasCachedAd(placement)) {
                    AdLogger.log(logTag, StringCipher.decrypt(byteArrayOf(), 129))
                    request.onStateChanged(AdState.CACHED, StringCipher.decrypt(byteArrayOf(), 111))
                    request.onStateChanged(AdState.FINISHED)
                    loadAds(false)
                    return
                }
            }
            loading.set(true)
            val width = request.width()
            val height = request.height()
            val builder2 = StringBuilder()
            Outlines.appendDecodedInt(byteArrayOf(), 213, builder2, width)
            AdLogger.log(logTag, builder2.append(StringCodec.decode(byteArrayOf(), 63)).append(height).toString())
            if (width <= 0 && height <= 0) {
                val manager = NatAdManager.getInstance()
                val id = placement.id
                val callback: BaseLoadCallback = LoadJob(request)
                val strategyName = ANat.getStrategyName(id)
                LogUtils.d("ad-manager", " loadAD -- " + strategyName)
                val error: NatAdError
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.listeners.put(strategyName, callback)
                    val loadAD = NatAdService.getInstance().loadAD(id)
                    LogUtils.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        callback.onLoadStarted()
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
                    error = NatAdError("-1", "no this position", "", "")
                }
                callback.onLoadFailed(error)
                callback.finish()
            } else {
                val manager = NatAdManager.getInstance()
                val id = placement.id
                val callback: BaseLoadCallback = LoadJob(request)
                val strategyName = ANat.getStrategyName(id)
                LogUtils.d("ad-manager", " loadAD -- " + strategyName)
                val error: NatAdError
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.listeners.put(strategyName, callback)
                    val loadAD = NatAdService.getInstance().loadAD(id, width, height)
                    LogUtils.d("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        callback.onLoadStarted()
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
                    error = NatAdError("-1", "no this position", "", "")
                }
                callback.onLoadFailed(error)
                callback.finish()
            }
        }
    }
}

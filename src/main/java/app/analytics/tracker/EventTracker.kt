/*
 * Sends named analytics events through AnalyticsSdk, always attaching the device info map from
 * DeviceInfoProvider, with the Context taken lazily from the app component.
 */
package app.analytics.tracker

import android.content.Context
import app.support.lazy.LazyFactory
import app.diag.info.DeviceInfoProvider
import app.uri.dispatch.Tracker
import app.core.di.AppComponentHolder
import platform.analysegdt.route.AnalyticsSdk
import app.text.StringDecoder

class EventTracker : Tracker {
    /**
     * The app component is not read until the first event needs a Context.
     */
    val contextLazy = LazyFactory.create { AppComponentHolder.baseAppComponent.context }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 80)
        }
    }

    override fun logEvent(eventName: String) {
        val params = DeviceInfoProvider.getDeviceInfo(false)
        AnalyticsSdk.getInstance().event(context, eventName, params)
    }

    override fun logEventWithParams(eventName: String, params: Map<String, String>) {
        val paramMap = DeviceInfoProvider.getDeviceInfo(false)
        // Caller parameters are added after the device info, so on a duplicate key the caller's
        // value replaces it.
        if (!params.isEmpty()) paramMap.putAll(params)
        AnalyticsSdk.getInstance().event(context, eventName, paramMap)
    }

    private val context: Context
        get() = contextLazy.value
}

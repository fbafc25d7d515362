/*
 * Builds the HotspotApi client as a function object passed to LazyFactory. It resolves a base URL
 * from ServerSettings and adds a trailing slash. It then registers a Gson converter and a call
 * adapter, installs a client from HttpClient, and lets an optional customizer adjust the builder
 * before build.
 */
package app.hotspot.api

import adapter.call.core.support.CleanApkContinuation
import app.common.util.helper.core.AppUtils
import app.framework.lib.core.net.http.HttpClient
import json.support.core.GsonFactory
import reactive.core.flow.schedule.ExecutionContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.text.StringDecoder

object HotspotServiceProvider : () -> HotspotApi {
    override fun invoke(): HotspotApi {
        val base = app.network.config.ServerSettings.resolve(StringDecoder.decode(byteArrayOf(), 134))
        val isEnabled = HttpClient.isEnabled
        // Retrofit only accepts base URLs that end with '/'
        val baseUrl = if (base.isNotEmpty() && base[base.length - 1] != '/') AppUtils.concat(base, "/") else base
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
            .addCallAdapterFactory(CleanApkContinuation.create(ExecutionContext.DEFAULT))

        builder.client(HttpClient.createClient(true, true))
        // The customizer runs after the client is set, so it can replace it, and before build so
        // its changes take effect.
        HttpClient.customizer?.customize(HotspotApi::class.java, builder)

        return builder.build().create(HotspotApi::class.java)
    }
}

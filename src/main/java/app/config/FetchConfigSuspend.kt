package app.config

import ads.loader.view.RequestBuilder

/**
 * Fetches the deferred part of the ad config (RequestBuilder.deferredItems) once the ad SDK reports its load
 * (app.ads.AdSdkManager.ResultListener), or the console asks again; a failed fetch changes nothing.
 */
class FetchConfigSuspend {
    suspend operator fun invoke() {
        val entries = fetchAdConfig() ?: return
        RequestBuilder.instance.deferredItems.set(Result.success(entries))
    }
}

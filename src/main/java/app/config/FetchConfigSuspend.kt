package app.config

/**
 * Fetches the deferred part of the ad config (RequestBuilder.deferredItems) once the ad SDK reports its load
 * (app.ads.AdSdkManager.ResultListener). No file says where that config comes from or in what
 * shape (its address and keys are hidden), so there is nothing to fetch here.
 */
class FetchConfigSuspend {
    suspend operator fun invoke() {
    }
}

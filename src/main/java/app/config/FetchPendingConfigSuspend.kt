package app.config

/**
 * Fetches the ad config's placements (RequestBuilder.pendingItems) once the ad SDK reports its load
 * (app.ads.AdSdkManager.ResultListener). No file says where that config comes from or in what
 * shape (its address and keys are hidden), so there is nothing to fetch here.
 */
class FetchPendingConfigSuspend {
    suspend operator fun invoke() {
    }
}

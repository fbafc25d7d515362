package app.config

import ads.loader.view.RequestBuilder
import app.common.base.core.net.http.client.ApiClient
import app.schema.registry.Entry
import app.schema.registry.EntryList
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the ad config's placements (RequestBuilder.pendingItems) once the ad SDK reports its load
 * (app.ads.AdSdkManager.ResultListener) and turns preloading on; a failed fetch changes nothing.
 */
class FetchPendingConfigSuspend {
    suspend operator fun invoke() {
        val entries = fetchAdConfig() ?: return
        RequestBuilder.instance.setItem(entries)
        RequestBuilder.instance.enabled = true
    }
}

/**
 * The ad config as the app's server (ServerSettings; its path is hidden) answers it: a JSON list of
 * placements, each its key, ad type and value; null when the fetch or the answer fails.
 */
internal suspend fun fetchAdConfig(): EntryList? = withContext(Dispatchers.IO) {
    runCatching {
        val text = ApiClient.getInstance().fetch("").blockingFirst()
        EntryList(Gson().fromJson(text, Array<Entry>::class.java).toList())
    }.getOrNull()
}

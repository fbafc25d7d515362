package app.feed.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads the DP feed's source: the text (the SDK's code config) that the configured URL serves. */
class AnimationOverlay {

    /** The body that [url] answers with, or null where the request fails. */
    suspend fun loadSource(url: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        }.getOrNull()
    }

    private companion object {
        /** One client for every feed page, so that they share its connections and threads. */
        val client by lazy { OkHttpClient() }
    }
}

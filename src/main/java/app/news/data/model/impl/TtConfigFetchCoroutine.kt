/*
 * Fetches a config body from the given URL through the holder's apiService, on the IO dispatcher,
 * and returns it as text.
 */
package app.news.data.model.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TtConfigFetchCoroutine(
    private val repository: NewsConfigHolder,
    private val url: String
) {
    suspend fun fetch(): String {
        return withContext(Dispatchers.IO) {
            try {
                val body = repository.apiService.getConfig(url).await()
                body.string()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}

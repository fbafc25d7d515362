/*
 * Retrofit interface that fetches any given URL as a raw body, returned as a Deferred.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    fun downloadFile(@Url fileUrl: String): Deferred<ResponseBody>
}

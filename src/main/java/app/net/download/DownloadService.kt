/*
 * Retrofit endpoint taking a full URL per call; @Streaming keeps the response body unbuffered.
 */
package app.net.download

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载Service
 */
interface DownloadService {

    @GET
    @Streaming
    fun download(
        @Url url: String
    ): Observable<ResponseBody>

}

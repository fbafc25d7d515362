package app.net.download

import mode.network.http.call.ApiCall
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
    ): ApiCall<ResponseBody>

}

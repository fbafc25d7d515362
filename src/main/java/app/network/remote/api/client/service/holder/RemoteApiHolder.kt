package app.network.remote.api.client.service.holder

import app.network.client.ApiClientFactory
import app.network.model.ApiResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app server's key calls: [request] reads what is stored under a key (its path), [post]
 * stores JSON under one. The address comes from ServerSettings.
 */
object RemoteApiHolder {

    interface RemoteApi {
        @GET
        fun get(@Url key: String): Observable<ResponseBody>

        @POST
        fun put(@Url key: String, @Body json: RequestBody): Observable<ApiResponse<Any>>

        fun request(key: String): Observable<String> = get(key).map { it.string() }

        fun post(key: String, json: String): Observable<ApiResponse<Any>> =
            put(key, json.toRequestBody("application/json".toMediaType()))
    }

    fun instance(): RemoteApi = ApiClientFactory.createService("", RemoteApi::class.java, null)
}

package app.common.base.core.net.http.client

import app.network.config.ServerSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.common.base.core.net.http.NetResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** The app's plain HTTP client: [fetch] reads the text that the app's server keeps under a key, [put] keeps one. */
class ApiClient private constructor(private val client: OkHttpClient) {

    fun fetch(key: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(ServerSettings.baseUrl + key).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }
    }

    /** Keeps the JSON [json] on the server under [key], where [fetch] reads it back. */
    fun put(key: String, json: String): Observable<NetResult<Any>> = Observable.fromCallable {
        val body = json.toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(ServerSettings.baseUrl + key).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            NetResult<Any>()
        }
    }

    /** [fetch] on io, under the name the lottery wheel loads its settings by. */
    fun loadConfig(key: String): Observable<String> = fetch(key).subscribeOn(Schedulers.io())

    /** [put] under the name the lottery settings are kept by. */
    fun post(key: String, json: String): Observable<NetResult<Any>> = put(key, json)

    companion object {
        private val client by lazy { ApiClient(OkHttpClient()) }

        /** [getInstance] under the name the lottery wheel calls. */
        @JvmStatic
        fun service(): ApiClient = client

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}

package app.common.base.core.net.http.client

import app.network.config.ServerSettings
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The app's plain HTTP client: [fetch] reads the text that the app's server keeps under a key. */
class ApiClient private constructor(private val client: OkHttpClient) {

    fun fetch(key: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(ServerSettings.baseUrl + key).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }
    }

    companion object {
        private val client by lazy { ApiClient(OkHttpClient()) }

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}

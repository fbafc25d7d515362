package app.view.tag.request

import app.network.config.ServerSettings
import app.timesync.endpoint.EndpointConfig
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/** The request side bound to the services' endpoint under its (hidden) name. */
class RequestTagPlugin(val endpoint: EndpointConfig, val name: String) {

    /** Reads the endpoint's answers (the callers parse them with their own response types). */
    val gson = Gson()

    private val http by lazy { OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build() }

    /**
     * Posts [body] as JSON to [path] on the endpoint's address (a hidden, empty address stands for
     * the configured server) and answers the reply's text.
     */
    fun execute(body: Any, path: String): String {
        val url = ServerSettings.resolve(endpoint.address).toHttpUrl().resolve(path)!!
        val request = Request.Builder().url(url)
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            return response.body!!.string()
        }
    }
}

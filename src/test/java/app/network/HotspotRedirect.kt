package app.network

import app.framework.lib.core.net.http.HttpClient
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import java.io.IOException

/**
 * Sends the hot-word service's outside address to a MockWebServer on this machine through the
 * app's own hook (HttpClient.customizer). The service is built once per process, so the server is
 * read at each request; with none set, the request fails here.
 */
object HotspotRedirect {
    @Volatile
    private var server: MockWebServer? = null

    fun install(target: MockWebServer) {
        server = target
        HttpClient.customizer = HttpClient.Customizer { _, builder ->
            builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                val local = server ?: throw IOException("no local server")
                val url = chain.request().url.newBuilder().scheme("http").host(local.hostName).port(local.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build())
        }
    }

    fun clear() {
        server = null
        HttpClient.customizer = null
    }
}

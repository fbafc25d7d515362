package app.framework.lib.core.net.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** The OkHttp client of the Retrofit services built outside ApiClientFactory (the hot words). */
object HttpClient {

    /** Whether the shared client is in use; the services read it before they build one. */
    @JvmStatic
    var isEnabled: Boolean = true

    /** Adjusts a service's Retrofit builder before it is built; none by default. */
    @JvmStatic
    var customizer: Customizer? = null

    fun interface Customizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }

    /** A client that follows redirects and retries a failed connection as asked. */
    @JvmStatic
    fun createClient(followRedirects: Boolean, retryOnFailure: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(followRedirects)
            .retryOnConnectionFailure(retryOnFailure)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
}

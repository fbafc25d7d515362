package app.net.http.client.config.factory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/** Builds the OkHttp client of the config API: retrying on a failed connection, logging bodies. */
object HttpConfig {
    fun createClient(retry: Boolean, logBodies: Boolean): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retry)
        .apply { if (logBodies) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
        .build()
}

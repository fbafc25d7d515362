package app.network.holder

import app.network.client.ApiClientFactory
import app.network.config.ServerSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shared Retrofit of the junk database's API (ApiServiceFactory) and the client of its
 * downloads (UpdateDownloadTask): ApiClientFactory's client on the server setting's address.
 */
class RetrofitHolder private constructor() {
    val client: OkHttpClient = ApiClientFactory.createClient(null)

    val retrofit: Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(ServerSettings.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        @JvmStatic
        val instance: RetrofitHolder by lazy { RetrofitHolder() }
    }
}

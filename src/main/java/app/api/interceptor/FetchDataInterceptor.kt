package app.api.interceptor

import app.api.interceptor.Interceptor2.RealChain
import app.network.api2.CleanDbApi
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchDataInterceptor : Interceptor2 {

    private val apiService: Lazy<CleanDbApi> = lazy(ApiServiceFactory)

    override fun intercept(chain: RealChain) {
        val request = chain.request
        val url = request.url

        // Fetch in the background; the chain goes on whether or not the call succeeds
        GlobalScope.launch {
            try {
                // Call API service
                val response = apiService.value.cleanDb(url)
                Objects.requireNonNull(response)
                // The newest junk database the server offers; the next step checks and downloads it
                request.payload = response.items?.firstOrNull()
                request.fromCache = true

                // Proceed with chain
                chain.proceed(request)

            } catch (e: Exception) {
                request.fromCache = false
                chain.proceed(request)
            }
        }
    }
}

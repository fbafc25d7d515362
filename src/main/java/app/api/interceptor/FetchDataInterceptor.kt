package app.api.interceptor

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
                request.fromCache = false

                // Proceed with chain
                chain.proceed(request)

            } catch (e: Exception) {
                request.fromCache = false
                chain.proceed(request)
            }
        }
    }
}

/*
 * Supplies a CleanDbApi, built from the shared Retrofit instance each time it is invoked.
 */
package app.api.interceptor

import app.network.api2.CleanDbApi
import app.network.holder.RetrofitHolder

object ApiServiceFactory : () -> CleanDbApi {
    override fun invoke(): CleanDbApi {
        return RetrofitHolder.instance.retrofit.create(
            CleanDbApi::class.java
        )
    }

}

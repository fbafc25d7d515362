/*
 * Declares Retrofit GET endpoints that take the signed parameter string as the "value" query and
 * return a Deferred for coroutine callers.
 */
package app.network.api

import app.network.model.ApiResponse
import app.network.model.ContentType
import app.config.store.model.ActionRecord
import app.config.store.model.ConfigPayload
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

// apiService
interface VersionApi {

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") params: String): Deferred<ApiResponse<ConfigPayload>>

    /**
     * The leading slash makes this path resolve from the host root, not under the base URL path.
     */
    @GET("/atActive/V1")
    fun getAtActive(@Query("value") params: String): Deferred<ApiResponse<ActionRecord>>

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") params: String): Deferred<ApiResponse<List<ContentType>>>

}

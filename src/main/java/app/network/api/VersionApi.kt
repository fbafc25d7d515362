package app.network.api

import app.network.model.ApiResponse
import app.network.model.ContentType
import app.config.store.model.ActionRecord
import app.config.store.model.ConfigPayload
import oO0OoOo0.OOOO0o.o00OO0oO
import retrofit2.http.GET
import retrofit2.http.Query

// apiService
interface VersionApi {

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") params: String): o00OO0oO<ApiResponse<ConfigPayload>>

    @GET("/atActive/V1")
    fun getAtActive(@Query("value") params: String): o00OO0oO<ApiResponse<ActionRecord>>

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") params: String): o00OO0oO<ApiResponse<List<ContentType>>>

}

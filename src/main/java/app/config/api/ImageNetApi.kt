package app.config.api

import retrofit2.http.GET
import retrofit2.http.Query

interface ImageNetApi {

    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String): ApiResult<WallConfig>

    @GET("imgCfg/v1")
    suspend fun getImgConfig(@Query("value") value: String): ApiResult<ImgConfig>
}

/*
 * Retrofit suspend endpoints that fetch the wallpaper and image configs, each sending its argument
 * as the value query parameter.
 */
package app.config.api

import retrofit2.http.GET
import retrofit2.http.Query

interface ImageNetApi {

    @GET("wallCfg/v1")
    suspend fun getWallpaperConfig(@Query("value") value: String): ApiResult<WallConfig>

    @GET("imgCfg/v1")
    suspend fun getImageConfig(@Query("value") value: String): ApiResult<ImgConfig>
}

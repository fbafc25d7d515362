/*
 * Fetches image and wallpaper configuration over the network through a lazily created ImageNetApi,
 * building the common request parameters and signing them before each call.
 */
package app.image.repository

import app.config.api.ConfigRepository
import app.config.api.ImageNetApi
import app.config.api.ImgConfig
import app.config.api.WallConfig
import app.network.api.CommonParams

class ImageNetDataRepository {

    private val apiService: ImageNetApi by lazy {
        ConfigRepository.instance.api.create(ImageNetApi::class.java)
    }

    // 从网络获取最新图片配置数据
    suspend fun getImageDataFromNet(): ImgConfig {
        val params = CommonParams.buildCommonParams()
        val signedParams = CommonParams.signParams(params)

        // The !! throws when the response has no data, so callers get an exception instead of
        // null.
        return apiService.getImageConfig(signedParams).data!!
    }

    suspend fun getWallpaperDataFromNet(): WallConfig {
        val params = CommonParams.buildCommonParams()
        val signedParams = CommonParams.signParams(params)
        return apiService.getWallpaperConfig(signedParams).data!!
    }

}

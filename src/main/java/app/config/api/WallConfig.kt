/*
 * Gson model for the wallpaper response; a missing imgArr leaves images null.
 */
package app.config.api

import com.google.gson.annotations.SerializedName as JsonFieldName

data class WallConfig(

    @field:JsonFieldName("imgArr")
    val images: List<ImageItem>?
)

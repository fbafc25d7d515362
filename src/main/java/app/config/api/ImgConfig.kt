package app.config.api

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ImgConfig(

    @field:JsonFieldName("imgArr")
    val images: List<ImageInfo>?
) {
    /** The templates, as the background editor reads them. */
    val items: List<ImageInfo> get() = images.orEmpty()
}

package app.config.api

import app.json.serial.annotation.JsonFieldName

data class ImgConfig(

    @field:JsonFieldName("imgArr")
    val images: List<ImageInfo>?
)

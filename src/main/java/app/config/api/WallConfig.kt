package app.config.api

import app.json.serial.annotation.JsonFieldName

data class WallConfig(

    @field:JsonFieldName("imgArr")
    val images: List<ImageItem>?
)

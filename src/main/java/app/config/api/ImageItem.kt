/*
 * Gson model for one wallpaper entry in WallConfig. The names sort, useCount and likeCount differ
 * from their JSON keys, and every field, counts included, arrives as a nullable string.
 */
package app.config.api

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ImageItem(

    @field:JsonFieldName("imgSort")
    val sort: String?,

    @field:JsonFieldName("typeSort")
    val typeSort: String?,

    @field:JsonFieldName("name")
    val name: String?,

    @field:JsonFieldName("type")
    val type: String?,

    @field:JsonFieldName("url")
    val url: String?,

    @field:JsonFieldName("preUrl")
    val preUrl: String?,

    @field:JsonFieldName("fileType")
    val fileType: String?,

    @field:JsonFieldName("imgUseCount")
    val useCount: String?,

    @field:JsonFieldName("imgLikeCount")
    val likeCount: String?
)

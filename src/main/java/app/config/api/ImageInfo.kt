package app.config.api

import app.codec.text.builder.StringBuilderDecoder
import app.text.StringDecoder
import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

class ImageInfo {
    @oooOO0Oo("imgSort")
    val imgSort: String? = null

    @oooOO0Oo("typeSort")
    val typeSort: String? = null

    @oooOO0Oo("name")
    val name: String? = null

    @oooOO0Oo("type")
    val type: String? = null

    @oooOO0Oo("url")
    val url: String? = null

    @oooOO0Oo("modelUrl")
    val modelUrl: String? = null

    @oooOO0Oo("imgUseCount")
    val imgUseCount: String? = null

    @oooOO0Oo("imgLikeCount")
    val imgLikeCount: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false
        return imgSort == other.imgSort &&
                typeSort == other.typeSort &&
                name == other.name &&
                type == other.type &&
                url == other.url &&
                modelUrl == other.modelUrl &&
                imgUseCount == other.imgUseCount &&
                imgLikeCount == other.imgLikeCount
    }

    override fun hashCode(): Int {
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(imgSort)
            .append(StringDecoder.decode(byteArrayOf(), 143)).append(typeSort)
            .append(StringDecoder.decode(byteArrayOf(), 134)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 119)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 184)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 245)).append(modelUrl)
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(imgUseCount)
            .append(StringDecoder.decode(byteArrayOf(), 151)).append(imgLikeCount)
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 176, builder)
    }
}

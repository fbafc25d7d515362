/*
 * Holds one image entry read by Gson, with each field a nullable String mapped to its JSON key by
 * @SerializedName. Equality and hashing compare all eight fields by value, so two instances whose
 * fields match, nulls included, are equal and hash alike.
 */
package app.config.api

import app.codec.text.builder.StringBuilderDecoder
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

class ImageInfo {
    @SerializedName("imgSort")
    val imgSort: String? = null

    @SerializedName("typeSort")
    val typeSort: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("modelUrl")
    val modelUrl: String? = null

    @SerializedName("imgUseCount")
    val imgUseCount: String? = null

    @SerializedName("imgLikeCount")
    val imgLikeCount: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false
        // Fields are compared with ==, so two nulls in the same field count as equal.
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
        // A null field contributes 0; each later field is folded in as 31 * result + hash, so
        // field order changes the result and Int overflow simply wraps around.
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
        // Each field is preceded by a label returned by StringDecoder.decode, and the final
        // StringBuilderDecoder call adds one more piece and returns the finished text.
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

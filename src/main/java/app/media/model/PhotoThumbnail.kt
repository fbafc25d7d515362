/*
 * Holds an optional title, bitmap and path with a required ContentType, compared and hashed field
 * by field.
 */
package app.media.model

import android.graphics.Bitmap
import app.camera.compress.ContentType
import app.text.StringDecoder
import app.util.ByteStringDecoder
import app.util.strings.builder.BuilderStringDecoder

class PhotoThumbnail(
    val title: String?,
    val thumbnail: Bitmap?,
    val path: String?,
    val type: ContentType
) {
    override fun equals(other: Any?): Boolean = this === other || (other is PhotoThumbnail && this.title == other.title && this.thumbnail == other.thumbnail && this.path == other.path && this.type == other.type)
    /**
     * Null fields count as 0, so with title, thumbnail and path all null the hash is
     * ((0*31+0)*31+0)*31 + type.hashCode(), which is just type.hashCode().
     */
    override fun hashCode(): Int = (((((title?.hashCode()?:0) * 31 + (thumbnail?.hashCode()?:0)) * 31 + (path?.hashCode()?:0))) * 31 + type.hashCode())
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 208)).append(title)
            .append(StringDecoder.decodeString(byteArrayOf(), 12)).append(thumbnail)
            .append(ByteStringDecoder.decodeBytes(byteArrayOf(), 106)).append(path)
            .append(StringDecoder.decodeString(byteArrayOf(), 237)).append(type)
        // The text comes from BuilderStringDecoder applied to the builder.
        return BuilderStringDecoder.decodeWithBuilder(byteArrayOf(), 129, builder)
    }
}

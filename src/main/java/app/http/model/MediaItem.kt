/*
 * Describes one media entry (ids, text metadata, MIME type, size and URLs or paths) and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order with matching calls. Nullable Longs go through writeValue
 * and readValue, size goes through writeLong and readLong, and strings go through writeString and
 * readString. isVideo and isAudio classify the item by a substring of mimeType.
 */
package app.http.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

/**
 * 媒体项数据模型
 */
data class MediaItem(
    val id: Long? = 0,
    val title: String? = "",
    val artist: String? = "",
    val duration: Long? = 0,
    val mimeType: String? = "",
    val size: Long = 0,
    val dataUrl: String? = "",
    val localPath: String? = "", // 本地文件路径
    val thumbnailUrl: String? = "",
    val sourceUrl: String? = null,
    val parentId: Long? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            // Reads the fields in exactly the order writeToParcel writes them. readValue returns a
            // boxed value that is cast to Long?, so a null id, duration or parentId comes back as
            // null.
            return MediaItem(
                parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readLong(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    fun isVideo(): Boolean {
        // A null mimeType gives false through the == true comparison instead of throwing.
        return mimeType?.contains(TextDecoder.decode(byteArrayOf(), 167)) == true
    }

    fun isAudio(): Boolean {
        return mimeType?.contains(StringDecoder.decode(byteArrayOf(), 241)) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(duration)
        parcel.writeString(mimeType)
        // size is non-null, so it is written with writeLong and must be read with readLong at this
        // same position.
        parcel.writeLong(size)
        parcel.writeString(dataUrl)
        parcel.writeString(localPath)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(sourceUrl)
        // parentId is written last, and createFromParcel reads it last; a new field must take the
        // same position in both methods.
        parcel.writeValue(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 30)).append(id)
            .append(TextDecoder.decode(byteArrayOf(), 192)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 175)).append(artist)
            .append(StringDecoder.decode(byteArrayOf(), 108)).append(duration)
            .append(StringDecoder.decode(byteArrayOf(), 228)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 119)).append(size)
            .append(TextDecoder.decode(byteArrayOf(), 100)).append(dataUrl)
            .append(TextDecoder.decode(byteArrayOf(), 54)).append(localPath)
            .append(StringDecoder.decode(byteArrayOf(), 217)).append(thumbnailUrl)
            .append(TextDecoder.decode(byteArrayOf(), 114)).append(sourceUrl)
        return SpanHelper.finishAndBuild(byteArrayOf(), 86, sb)
    }
}

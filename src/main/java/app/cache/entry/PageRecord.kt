/*
 * Room entity for a stored page's metadata, read by title or slug through EntryLoader. equals and
 * hashCode span all ten fields in the same order; since etag and checksum are var, changing either
 * on a record already used as a hash-set element or map key leaves it filed under a stale hash.
 */
package app.cache.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.BuilderDecoder
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Metadata record for a stored page.
 *
 * [etag] and [checksum] are mutable; all other fields are fixed at construction.
 */
@Entity
class PageRecord(
    @PrimaryKey(autoGenerate = true)
    val pageId: Long? = null,
    val title: String?,
    val slug: String?,
    val width: Int?,
    val height: Int?,
    val mimeType: String?,
    var etag: String?,
    var checksum: String? = StringDecoder.decode(byteArrayOf(), 236),
    val sizeBytes: Int?,
    val lastModified: String? = "",
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageRecord) return false

        // Every field, the mutable etag and checksum included, must match for equality, and a null
        // field equals only null.
        return pageId == other.pageId &&
                title == other.title &&
                slug == other.slug &&
                width == other.width &&
                height == other.height &&
                mimeType == other.mimeType &&
                etag == other.etag &&
                checksum == other.checksum &&
                sizeBytes == other.sizeBytes &&
                lastModified == other.lastModified
    }

    override fun hashCode(): Int {
        // The same fields are folded with multiplier 31, a null field giving 0; if only title is
        // non-null, the result is its hash times 31 to the eighth, wrapping on Int overflow.
        var result = pageId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + etag.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + lastModified.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field value follows a label from StringDecoder or ByteStringDecoder, and
        // BuilderDecoder.finish turns the builder into the returned string.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(pageId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 65)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(slug)
            .append(StringDecoder.decode(byteArrayOf(), 148)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(height)
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(mimeType)
            .append(StringDecoder.decode(byteArrayOf(), 198)).append(etag)
            .append(ByteStringDecoder.decode(byteArrayOf(), 165)).append(checksum)
            .append(ByteStringDecoder.decode(byteArrayOf(), 26)).append(sizeBytes)
            .append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(lastModified)
        return BuilderDecoder.finish(byteArrayOf(), 215, builder)
    }


}

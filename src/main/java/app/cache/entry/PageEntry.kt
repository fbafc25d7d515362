/*
 * Room entity for a page's generated id, rank, title and body, read by title in EntryLookup;
 * equals and hashCode cover the same four fields, so equal entries hash alike.
 */
package app.cache.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.BuilderDecoder
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Metadata entry for a page; the key defaults to null (Room then generates it), the other fields to zero or empty values.
 */
@Entity
class PageEntry(
    @PrimaryKey(autoGenerate = true)
    val pageId: Long? = null,
    val rank: Int? = 0,
    val title: String? = "",
    val body: String? = ""
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageEntry) return false

        // Nulls match nulls, so two unsaved entries whose pageId is still null and whose other
        // fields are equal compare as equal.
        return pageId == other.pageId &&
                rank == other.rank &&
                title == other.title &&
                body == other.body
    }

    override fun hashCode(): Int {
        // Folds with multiplier 31, a null field giving 0: pageId 1, rank 2, null title and body
        // give 1, 33, 1023, 31713.
        var result = pageId.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field value follows a label produced by StringDecoder or ByteStringDecoder.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(pageId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 225)).append(rank)
            .append(ByteStringDecoder.decode(byteArrayOf(), 93)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(body)
        return BuilderDecoder.complete(byteArrayOf(-102), 179, builder)
    }


}

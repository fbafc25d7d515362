/*
 * Describes one cached item with ten immutable fields and works out further values on demand. The
 * size comes from the file at path. The timestamp is looked up by key through the app context on
 * every read. Construction also runs a UUID parse that throws if it fails. equals and hashCode
 * cover the same ten fields, so entries that are equal always share a hash code.
 */
package app.cache.entry2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.AppContexts
import app.text.StringDecoder
import java.io.File
import java.util.UUID

class CacheEntry(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val icon: Drawable,
    @JvmField val url: String,
    @JvmField val lastModified: Long,
    @JvmField val expiresAt: Long,
    @JvmField val ttl: Long,
    @JvmField val path: String,
    @JvmField val pinned: Boolean,
    @JvmField val tag: String?
) {
    init {
        // Parses the fixed UUID; a malformed value throws IllegalArgumentException.
        UUID.fromString(StringDecoder.decode(byteArrayOf(), 239))
    }

    /**
     * Renaming the generated getter stops it clashing on the JVM with the explicit getSize below,
     * and both return the same value.
     */
    @get:JvmName("sizeInBytes")
    val size: Long
        get() = if (TextUtils.isEmpty(path)) 0 else File(path).length()

    /**
     * Nothing is cached, so each read queries again and may return null.
     */
    val timestamp: Long?
        get() = CacheTimestamps.readTimestamp(AppContexts.getAppContext(), key)

    fun getSize(): Long = size

    override fun toString(): String {
        // Puts the fields on separate lines and leaves out the key.
        return StringBuilder()
            .append(title)
            .append('\n')
            .append(icon)
            .append('\n')
            .append(url)
            .append('\n')
            .append(lastModified)
            .append('\n')
            .append(expiresAt)
            .append('\n')
            .append(ttl)
            .append('\n')
            .append(path)
            .append(pinned)
            .append('\n')
            .append(tag)
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheEntry) return false
        return key == other.key &&
            title == other.title &&
            icon == other.icon &&
            url == other.url &&
            lastModified == other.lastModified &&
            expiresAt == other.expiresAt &&
            ttl == other.ttl &&
            path == other.path &&
            pinned == other.pinned &&
            tag == other.tag
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + ttl.hashCode()
        result = 31 * result + path.hashCode()
        // A boolean adds 1 or 0 and a null tag adds 0, which matches how equals compares them.
        result = 31 * result + (if (pinned) 1 else 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }
}

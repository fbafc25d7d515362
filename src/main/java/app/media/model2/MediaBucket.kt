package app.media.model2

import android.net.Uri

/**
 * One file that a junk loader found: built in the order last modified, path, size, extension,
 * name, uri (app.cache.loader). CacheFileScanner reads the first three as dateModified,
 * bucketName and bucketId.
 */
data class MediaBucket(
    val lastModified: Long = 0,
    val path: String = "",
    val size: Long = 0,
    val extension: String = "",
    val name: String = "",
    val uri: Uri? = null,
) {
    val dateModified: Long get() = lastModified
    val bucketName: String get() = path
    val bucketId: Long get() = size
}

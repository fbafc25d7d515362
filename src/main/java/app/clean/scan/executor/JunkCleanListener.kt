package app.clean.scan.executor

import app.media.model2.MediaItem

/** Hears the end of a junk clean: the bytes freed and the files removed (written from its implementer, CleanResultCallback). */
interface JunkCleanListener {
    fun onCleaned(cleanedBytesTotal: Long, cleanedItems: List<MediaItem?>)
}

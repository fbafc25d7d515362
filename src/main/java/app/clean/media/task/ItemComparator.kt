/*
 * Orders media items by duration, ascending, via compareValues.
 */
package app.clean.media.task

import app.media.model2.MediaItem

class ItemComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int = compareValues(a.duration , b.duration)
}

/*
 * Orders media items by ascending dateAdded, using compareValues on each pair.
 */
package app.clean.media.task

import app.media.model2.MediaItem
import java.util.Comparator

/*
 * Compare documents by size
 * */
class NameComparator2<T> : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem) = compareValues(a.dateAdded, b.dateAdded)
}

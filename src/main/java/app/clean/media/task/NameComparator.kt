/*
 * Orders media items by name in reverse, because the second argument's name is compared against
 * the first's.
 */
package app.clean.media.task

import app.media.model2.MediaItem
import app.lib.sort.core.util.compare.CompareUtils
import java.util.Comparator

class NameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        CompareUtils.compareValues(
            (o2 as MediaItem).name,
            (o1 as MediaItem).name,
        )
}

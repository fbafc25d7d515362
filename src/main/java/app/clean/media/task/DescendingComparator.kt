package app.clean.media.task

import app.media.model2.MediaItem

/** Newest first: by the file's date (its duration field), descending. */
class DescendingComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int = compareValues(b.duration, a.duration)
}

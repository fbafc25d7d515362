package app.clean.media.task

import app.media.model2.MediaItem
import app.support.lazy.LazyFactory

/** Compares media items by duration with the arguments swapped, giving the reverse order. */
class ItemComparator2<T>: Comparator<T> {

  override fun compare(o1: T, o2: T): Int {
    return (LazyFactory.compareDurations((o2 as MediaItem).duration, (o1 as MediaItem).duration))
  }
}

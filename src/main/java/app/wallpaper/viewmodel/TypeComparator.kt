package app.wallpaper.viewmodel

/** The order of the wallpaper types (by their typeSort): FirstKeyComparator. */
typealias TypeComparator<T> = FirstKeyComparator<T>

package app.gallery.capture

import app.http.model.MediaItem

/** A gallery page's file: a MediaStore item keeps its path in artist (MediaStoreHelper). */
internal val MediaItem.path: String get() = artist.orEmpty()

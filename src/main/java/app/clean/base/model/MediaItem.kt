package app.clean.base.model

/** A file of a junk entry: the media model's item. */
typealias MediaItem = app.media.model2.MediaItem

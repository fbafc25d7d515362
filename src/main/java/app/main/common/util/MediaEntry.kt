package app.main.common.util

/** A selected media file as the recycle queue takes it: a listed file, whose `parent` is its record. */
typealias MediaEntry = app.media.model2.MediaItem

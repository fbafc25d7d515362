package app.main.common.util

/** A selected media file as the recycle queue takes it (DataLoadRunnable hands it the records themselves). */
typealias MediaEntry = app.http.model.MediaItem

package app.main.common.util

/** A selected media file, as the cleaners hand it to the recycle-bin queue: [app.http.model.MediaItem]. */
typealias MediaEntry = app.http.model.MediaItem

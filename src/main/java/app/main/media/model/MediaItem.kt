package app.main.media.model

/** A media file of the recycle-bin jobs: [app.http.model.MediaItem]. */
typealias MediaItem = app.http.model.MediaItem

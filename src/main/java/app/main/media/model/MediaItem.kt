package app.main.media.model

/** The media record that the recycle queue moves to the bin. */
typealias MediaItem = app.http.model.MediaItem

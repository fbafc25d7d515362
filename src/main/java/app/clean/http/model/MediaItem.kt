package app.clean.http.model

/** A recycle-bin record, as the download queue hands it back. */
typealias MediaItem = app.http.model.MediaItem

package app.clean.core.entity

/** A ticked file of the media lists: the lists tick app.media.model2.MediaItem (SelectionManager). */
typealias SelectedMedia = app.media.model2.MediaItem

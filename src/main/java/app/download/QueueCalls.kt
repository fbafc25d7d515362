package app.download

import app.gallery.job.recycled.RecycledJobContext
import app.main.common.util.MediaEntry
import app.main.media.model.MediaItem

/* The recycle queue's calls in the forms that it makes them, joined to the members that do them. */

/** The record that an entry's file belongs to: the record itself. */
val MediaEntry.parent: MediaItem? get() = this

/** The media that the job context was made for. */
val RecycledJobContext.media: Any get() = scope

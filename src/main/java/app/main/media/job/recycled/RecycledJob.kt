package app.main.media.job.recycled

/** The job that moves one media file into the recycle bin. */
typealias RecycledJob = app.gallery.job.recycled.MediaSaveAction

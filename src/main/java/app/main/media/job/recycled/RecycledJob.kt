package app.main.media.job.recycled

/** The job that moves one media file into the recycle bin: [app.gallery.job.recycled.MediaSaveAction]. */
typealias RecycledJob = app.gallery.job.recycled.MediaSaveAction

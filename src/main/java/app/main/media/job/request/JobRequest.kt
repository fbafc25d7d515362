package app.main.media.job.request

/** The value a recycle job works on. */
typealias JobRequest = app.favorites.store.Task.Wrapper

package app.main.media.job.request

/** A queued job's record: [app.favorites.store.Task.Wrapper]. */
typealias JobRequest = app.favorites.store.Task.Wrapper

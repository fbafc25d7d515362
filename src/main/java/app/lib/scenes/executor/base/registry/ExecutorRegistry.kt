package app.lib.scenes.executor.base.registry

/** The scene executors by type are the scene cards that CacheManager holds. */
typealias ExecutorRegistry = app.clean.dialog.CacheManager

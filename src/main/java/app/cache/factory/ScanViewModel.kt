package app.cache.factory

/** The clean run's page names its view model, the junk clean run's [JunkViewModel], so. */
typealias ScanViewModel = JunkViewModel

/** The junk screens' view model factory, as the clean run's page names it from this package. */
typealias CacheViewModelFactory = app.cache.item.CacheViewModelFactory

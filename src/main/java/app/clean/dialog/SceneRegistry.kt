package app.clean.dialog

/** The home screen and its tiles name the registry of cards by type ([CacheManager]) so. */
typealias SceneRegistry = CacheManager

typealias CleanupPanelRegistry = CacheManager

package app.lib.scenes.model

/** The scene the host was opened for: the TrackInfo that a card's launchCleaner hands it. */
typealias FragmentTabBinding = app.content.TrackInfo

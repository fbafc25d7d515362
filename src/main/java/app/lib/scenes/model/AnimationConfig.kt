package app.lib.scenes.model

/** A scene's animation: a card's buildConfig (asset in `type`, start, loop and end frames). */
typealias AnimationConfig = app.content.PathRecord

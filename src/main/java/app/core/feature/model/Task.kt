package app.core.feature.model

/** A scene page's task: its title, summary and steps (the scenes' list, which ScenesViewModel.runTask runs). */
typealias Task = app.content.Playlist

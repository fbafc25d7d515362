package core.app.change.background.adapter

/** The editor's template list is the templates' thumbnail list (the selected one marked). */
typealias BackgroundAdapter = app.background.adapter.ThumbnailAdapter

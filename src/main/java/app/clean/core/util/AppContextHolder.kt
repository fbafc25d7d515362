package app.clean.core.util

/** The app's context for the media screens: [app.context.AppContexts]. */
typealias AppContextHolder = app.context.AppContexts

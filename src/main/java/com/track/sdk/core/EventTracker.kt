package com.track.sdk.core

/** The app's event log under the name the wallpaper detail page uses. */
typealias EventTracker = app.logging.AppLogger

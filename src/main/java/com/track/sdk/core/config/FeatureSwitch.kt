package com.track.sdk.core.config

/** The app's feature flag under the name the wallpaper detail page reads (one object). */
typealias FeatureSwitch = app.config.store.ConfigChecker

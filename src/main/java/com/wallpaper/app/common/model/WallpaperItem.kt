package com.wallpaper.app.common.model

/** A wallpaper of the list, as the grid hands it to the detail page: [app.media.model.ExtendedUserProfile]. */
typealias WallpaperItem = app.media.model.ExtendedUserProfile

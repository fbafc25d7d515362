package com.wallpaper.app.common

import app.core.di.AppComponentHolder
import java.io.File

/** Where the wallpaper detail page keeps the downloaded wallpaper video (the live wallpaper plays it from there). */
object StorageConfig {

    fun getSavePath(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        return File(context.getExternalFilesDir(null) ?: context.filesDir, "wallpaper_video.mp4").path
    }
}

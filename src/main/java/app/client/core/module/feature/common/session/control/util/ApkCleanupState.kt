/*
 * Picks a media folder: an app-named subfolder of the first external media directory, created on
 * demand, or internal files storage when that folder is unavailable.
 */
package app.client.core.module.feature.common.session.control.util

import android.content.Context
import java.io.File
import app.client.core.R

fun Context.mediaDirectory(): File {
    val appContext = applicationContext

    val rootDir = externalMediaDirs
        .firstOrNull()
        ?.let { File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() } }

    return if (rootDir == null || !rootDir.exists()) {
        appContext.filesDir
    } else {
        rootDir
    }
}

package app.base.lib.core.utils.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's application info (written from its callers). */
object ApkInfoUtils {
    /** The application info of the APK at [path], able to load its label and icon; null when it is no APK. */
    fun findApplicationInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}

/*
 * Its single method asks the package manager for the app's own ApplicationInfo and falls back to a
 * default.
 */
package app.foundation.android.core.util.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's manifest meta-data (application entries) by name. */
object ApkCleanupState {

    fun readString(context: Context, key: String, defaultValue: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A non-string value comes back through toString, so 5 becomes "5". A missing bundle
            // or key gives defaultValue.
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }
}

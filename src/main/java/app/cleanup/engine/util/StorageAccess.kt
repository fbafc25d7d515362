package app.cleanup.engine.util

import android.content.Context
import android.os.Build
import android.os.Environment

/** The storage permission that a scan needs: all-files access from Android 11 on. */
object StorageAccess {

    /** True where reading other apps' files needs all-files access (Android 11 and later). */
    fun needsAllFilesAccess(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Whether the app holds all-files access. */
    fun hasAllFilesAccess(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
}

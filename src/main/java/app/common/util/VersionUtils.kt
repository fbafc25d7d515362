/*
 * Checks the running API level against Android 10 (Q).
 */
package app.common.util

import android.os.Build

object VersionUtils {
    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

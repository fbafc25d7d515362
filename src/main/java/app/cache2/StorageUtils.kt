/*
 * Checks whether the app holds a persisted read grant for one fixed content URI. Below Android R
 * the check is skipped and always passes. permissionCallback is a settable slot that no method
 * here reads.
 */
package app.cache2

import android.content.ContentResolver
import android.content.Context
import android.content.UriPermission
import android.os.Build
import app.util.ByteStringDecoder

object StorageUtils {
    var permissionCallback: ((Boolean) -> Unit)? = null

    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R



    fun hasPersistedUriPermission(context: Context): Boolean {
        return if (!isAtLeastR()) {
            true
        } else {
            try {
                val contentResolver: ContentResolver = context.contentResolver
                val persistedPermissions: List<UriPermission> =
                    contentResolver.persistedUriPermissions

                // Needs a read grant whose URI string exactly matches the decoded URI; write-only
                // grants do not count.
                persistedPermissions.any { permission ->
                    permission.isReadPermission &&
                            permission.uri
                                .toString()
                                .equals(ByteStringDecoder.decode(byteArrayOf(), 120))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any failure while reading the grants counts as not granted.
                false
            }


        }
    }
}

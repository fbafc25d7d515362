/*
 * Checks NotificationPermissions under Robolectric: a persisted read grant on the app's folder
 * makes the check pass and makes the request answer true at once, while a grant on another URI
 * leaves the check false.
 */
package app.notify

import android.content.Intent
import android.net.Uri
import app.notify.dialog.NotificationPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSavedFolderGrantAnswersAtOnce() {
        // Android 11+: the grant is the persisted read permission on the folder the app names
        // (a hidden string, empty at run time).
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertTrue(NotificationPermissions.hasNotificationPermission(app))

        val answers = mutableListOf<Boolean>()
        // With the grant already held, the request calls the consumer before returning, so the
        // list holds exactly one true right after the call.
        NotificationPermissions.requestNotificationPermission(app, "", Consumer { answers += it })
        assertEquals(listOf(true), answers)
    }

    @Test
    fun noSavedFolderGrantMeansNoPermission() {
        // Robolectric gives each test a fresh application, so this grant on another URI is the
        // only one held.
        app.contentResolver.takePersistableUriPermission(Uri.parse("content://other"), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertFalse(NotificationPermissions.hasNotificationPermission(app))
    }
}

/*
 * Checks which screens WallpaperDialogFragment2 sets the picture on. A Robolectric shadow for
 * WallpaperManager records each bitmap passed to setBitmap under its which flag, in a shared map
 * that is cleared before each test. The dialog takes its bitmap from the activity's
 * WallpaperBitmapViewModel, which is filled before the dialog is shown. A tap on the both button
 * must store the same bitmap under FLAG_LOCK and FLAG_SYSTEM, and a tap on the lock-only button
 * must store it only under FLAG_LOCK.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.dialog.WallpaperDialogFragment2
import app.wallpaper.viewmodel.WallpaperBitmapViewModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Records the pictures set per screen. Robolectric 4.18.1's own WallpaperManager shadow names an
 * API 36 class that SDK 35 lacks (NoClassDefFoundError: android.app.wallpaper.WallpaperDescription).
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    @Implementation
    protected fun setBitmap(fullImage: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        set[which] = fullImage
        return 1
    }

    companion object {
        /**
         * Lives in a companion object, so it outlives each test; the clear before each test keeps
         * results apart.
         */
        val set = mutableMapOf<Int, Bitmap>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class SetWallpaperDialogTest {

    @Before fun clear() = RecordingWallpaperManager.set.clear()

    /** Shows the dialog over a screen whose wallpaper view model holds [bitmap]. */
    private fun dialogFor(bitmap: Bitmap): WallpaperDialogFragment2 {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity is the owner, so the dialog shown in that activity can reach this same
        // model instance.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapViewModel::class.java).bitmapLiveData.value = bitmap
        val dialog = WallpaperDialogFragment2()
        dialog.show(activity.supportFragmentManager, "set")
        // Idling runs the show transaction and the dialog's view creation before the clicks.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun bothScreensGetTheDownloadedPicture() {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val dialog = dialogFor(bitmap)

        // The chooser's tag is a hidden string decoded in place: its empty bytes stop the step after.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            dialog.view!!.findViewById<android.view.View>(app.cleaner.R.id.wallpaper_both).performClick()
        }

        // assertSame checks identity: the very bitmap held by the model was passed, not a copy.
        assertSame(bitmap, RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK])
        assertSame(bitmap, RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
    }

    @Test
    fun theLockScreenChoiceLeavesTheHomeScreenAlone() {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val dialog = dialogFor(bitmap)

        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            dialog.view!!.findViewById<android.view.View>(app.cleaner.R.id.wallpaper_lock_only).performClick()
        }

        assertSame(bitmap, RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK])
        // Null shows that no call was made with the home screen's flag.
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
    }
}

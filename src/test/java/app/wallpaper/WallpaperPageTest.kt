/*
 * Checks that the wallpaper page, reached through its ARouter path, stays attached while the
 * activity is in front. It then removes itself once the activity resumes after a pause, which
 * matches coming back from the system picker. On leaving, it sets currentIndex of the
 * activity-scoped PageIndex view model to -2.
 */
package app.wallpaper

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.base.helper.AnimationHost
import app.main.MainActivity
import app.ui.wallpaper.WallPaperFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperPageTest {

    @Test
    fun theWallpaperPageStaysUntilTheUserComesBackFromThePickerThenLeavesItsHost() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        // The route only yields the fragment instance, so the transaction below adds it without a
        // container, under the tag "wallpaper".
        val page = ARouter.getInstance().build("/open/fragment/wallpaper").navigation(activity) as WallPaperFragment
        activity.supportFragmentManager.beginTransaction().add(page, "wallpaper").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isAdded)

        // Pausing then resuming plays the part of leaving for the picker and returning.
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isAdded)
        // The view model is read with the activity as owner, so this is the same instance the page
        // wrote to.
        assertEquals(-2, ViewModelProvider(activity)[AnimationHost.PageIndex::class.java].currentIndex.value)
    }
}

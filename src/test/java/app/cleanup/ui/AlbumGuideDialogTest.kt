/*
 * With the stored wallpaper guide mode set to 2, building the AlbumGuideDialog's view makes group
 * visible and group2 gone before the call throws. The After hook sets the mode back to 0.
 */
package app.cleanup.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.ui.guide.AlbumGuideDialog
import app.storage6.KeyValueStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    @After
    fun reset() {
        // KeyValueStore.getInstance is shared across the process, so a mode set in one test would
        // otherwise carry into the next.
        KeyValueStore.getInstance().wallpaperGuideMode = 0
    }

    @Test
    fun theStoredModeTwoShowsTheRecyclePageBeforeTheHiddenColoursStopTheView() {
        KeyValueStore.getInstance().wallpaperGuideMode = 2
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        // The tip's colours are hidden (empty), which Color.parseColor refuses.
        assertThrows(StringIndexOutOfBoundsException::class.java) { dialog.onCreateView(activity.layoutInflater, null) }
        // The visibilities are read after the throw, which shows they were set, and binding
        // assigned, before the colour parsing failed.
        assertEquals(View.VISIBLE, dialog.binding.group.visibility)
        assertEquals(View.GONE, dialog.binding.group2.visibility)
    }
}

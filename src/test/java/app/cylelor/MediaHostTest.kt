package app.cylelor

import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import app.cache.holder.JunkCacheHolder
import app.clean.cleanup.databinding.DocumentsBinding
import app.clean.media.task.DocumentsFragment
import app.clean.media.task.VideoCleanFragment
import app.cleanup.dialog.CleanupDialogFragment
import app.cylelor.ui.CyleLorActivity
import app.media.model2.Item
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.cleanup.cylelor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.io.File

/**
 * The WeChat/QQ media screens' host (CyleLorActivity), opened by its route with the kind of media
 * and the junk entry that a caller hands over. Its keys are hidden (empty), so the kind stands under
 * the empty key and the entry under the empty key of JunkCacheHolder. The documents screen's pages
 * read their arguments under hidden keys and stop on start, so the host is not shown (its pager makes
 * no page yet) and the test ticks a document as a page would.
 */
@RunWith(RobolectricTestRunner::class)
class MediaHostTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun host(kind: Int, entry: Item): CyleLorActivity {
        Routes.start(app)
        JunkCacheHolder.instance.register("", entry)
        ARouter.getInstance().build("/mc/activity/cyleLor").withInt("", kind).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
    }

    @After
    fun reset() {
        SelectionManager.instance.clearSelection()
        JunkCacheHolder.instance = JunkCacheHolder()
    }

    @Test
    fun theRouteOpensTheVideosScreenForKindThree() {
        val activity = host(3, Item())

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is VideoCleanFragment)
    }

    @Test
    fun theDocumentTabsAndMenuSetTheOrderOrKindThatThePagesShow() {
        val screen = host(4, Item()).supportFragmentManager.findFragmentById(R.id.container) as DocumentsFragment
        fun pick(tab: Int, choice: Int): Int? {
            (screen.tabItems[tab] as ViewGroup).getChildAt(choice).performClick()
            return screen.viewModel.countLive.value
        }

        assertEquals(2, pick(0, 2))
        assertEquals(8, pick(1, 2))
        assertEquals(32, pick(2, 3))
        assertEquals(0, pick(2, 1))
    }

    @Test
    fun aTickedDocumentIsDeletedAfterTheConfirm() {
        val file = File(Environment.getExternalStorageDirectory(), "WeChat/a.pdf")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val document = MediaItem(name = "a.pdf", path = file.path, mimeType = "application/pdf", size = 3)
        val entry = Item(size = 10, items = mutableListOf(document))
        val activity = host(4, entry)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as DocumentsFragment
        assertEquals(3, (screen.binding as DocumentsBinding).tabLayout.tabCount)
        SelectionManager.instance.updateSelection(listOf(document), false)

        (screen.binding as DocumentsBinding).deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(file.exists())
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupDialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_normal_confirm).performClick()

        assertFalse(file.exists())
        assertTrue(entry.items!!.isEmpty())
        assertEquals(7L, entry.size)
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }
}

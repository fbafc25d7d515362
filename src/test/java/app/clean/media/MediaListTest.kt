/*
 * Builds CyleLorFragment's list by hand over its real layout and adapter. It then checks that
 * files are sorted newest first under week headers, that clicking a header closes its group, and
 * that ticking rows feeds SelectionManager. Those selection changes reach allSelected through
 * ListChangeObserver. Selection lives in a singleton, so it is cleared after each test.
 */
package app.clean.media

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.clean.media.task.CyleLorFragment
import app.clean.media.task.ListChangeObserver
import app.media.model2.MediaItem
import app.model.sync.Bucket
import app.ui.binding2.ItemVideoGridBinding
import app.ui.selection.SelectionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The WeChat/QQ media list (CyleLorFragment) over its own layout, delegates and selection: files
 * sorted and grouped by age under their headers, a group closed, files ticked one by one and all.
 * Its start reads its arguments under hidden (empty) keys and stops, so the list is built directly.
 */
@RunWith(RobolectricTestRunner::class)
class MediaListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds, used to date files a given number of days back.
     */
    private val day = 86_400_000L

    private fun file(name: String, daysAgo: Long) =
        MediaItem(name = name, type = 2, path = "/sdcard/$name.jpg", duration = System.currentTimeMillis() - daysAgo * day)

    private fun list() = CyleLorFragment().apply {
        binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.cleanup_fragment_media_clean, null, false)
        items = listOf(file("a", 400), file("b", 1), file("c", 10), file("d", 2))
        updateItems(1)
    }

    /**
     * Headers appear as week plus their level and files by name, giving a readable list of rows.
     */
    private fun CyleLorFragment.rows() = adapter.items.map { if (it is Bucket) "week${it.level}" else (it as MediaItem).name }

    private fun CyleLorFragment.row(position: Int) =
        adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun filesAreListedNewestFirstUnderTheirAgeGroups() {
        val list = list()

        // Files 1 and 2 days old fall under week1, 10 days under week2 and 400 days under week4,
        // newest first within each.
        assertEquals(listOf("week1", "b", "d", "week2", "c", "week4", "a"), list.rows())
        assertSame(list.adapter, list.binding.listView.adapter)
    }

    @Test
    fun closingAGroupTakesItsFilesOutOfTheList() {
        val list = list()

        // Row 3 is the week2 header, and clicking it drops c, its only file.
        list.row(3).itemView.performClick()

        assertEquals(listOf("week1", "b", "d", "week2", "week4", "a"), list.rows())
    }

    @Test
    fun tickingFilesSelectsThemAndTheBoxShowsWhenAllAre() {
        val list = list()
        val box = (list.row(1).let { (it as app.cleanup.adapter.BaseListAdapter<*>.BindingViewHolder<*>).binding } as ItemVideoGridBinding).coverView

        box.performClick()
        assertEquals(listOf("b"), SelectionManager.instance.selectedItems.map { it.name })
        ListChangeObserver<List<MediaItem>>(list).onChanged(SelectionManager.instance.selectedItems)
        // Only one of four files is ticked, so not all are selected.
        assertFalse(list.allSelected)

        SelectionManager.instance.updateSelection(list.items!!, false)
        ListChangeObserver<List<MediaItem>>(list).onChanged(SelectionManager.instance.selectedItems)
        assertTrue(list.allSelected)
    }
}

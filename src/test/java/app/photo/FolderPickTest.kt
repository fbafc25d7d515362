/*
 * Robolectric tests for `FolderPopup`, built from a list of `Section`s. A row shows the section
 * name with its photo count and the folder taken from a photo's path. Clicking a row hands the
 * section to the adapter's `listener` and records the row as selected. Dismissing the popup calls
 * its `dismissListener` once.
 */
package app.photo

import android.app.Activity
import android.view.View
import app.background.adapter.FolderAdapter
import app.model2.Item
import app.model2.Section
import app.ui.folder.FolderPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderPickTest {

    /**
     * The `label` holds the photo's file path.
     */
    private fun photo(path: String) = Item(1).apply { label = path }

    @Test
    fun aFolderPickedInThePopupIsMarkedAndHandedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val camera = Section("Camera", mutableListOf(photo("/sdcard/DCIM/Camera/a.jpg"), photo("/sdcard/DCIM/Camera/b.jpg")))
        // The unnamed section comes first, so "Camera" sits at adapter position 1.
        val folders = mutableListOf(Section("", mutableListOf(photo("/sdcard/DCIM/Camera/a.jpg"))), camera)
        val popup = FolderPopup(activity, folders)
        var picked: Section? = null
        popup.adapter!!.listener = object : FolderAdapter.FolderClickListener {
            override fun onFolderSelected(folder: Section) {
                picked = folder
            }
        }
        val list = popup.folderList
        // The list is measured and laid out by hand; without a layout the RecyclerView binds no
        // rows and the lookup below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(1) as FolderAdapter.FolderViewHolder
        assertTrue(row.tvFolderName.text.startsWith("Camera"))
        // The name row carries the section name followed by its photo count, 2 here.
        assertTrue(row.tvFolderName.text.contains("2"))
        // The path row is the photos' folder: "/sdcard/DCIM/Camera/a.jpg" without its file name.
        assertEquals("/sdcard/DCIM/Camera", row.tvFolderPath.text.toString())
        // The selection mark is hidden before the click.
        assertEquals(View.GONE, row.ivSelect.visibility)

        row.itemView.performClick()

        assertSame(camera, picked)
        // After the click, the clicked row is selected and the section object itself is handed on.
        assertEquals(1, popup.adapter!!.selectedPosition)
    }

    @Test
    fun closingThePopupTellsItsListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = FolderPopup(activity, mutableListOf())
        var told = 0
        popup.dismissListener = object : FolderPopup.DismissListener {
            override fun onDismissed() {
                told++
            }
        }

        popup.dismiss()

        // One dismiss yields exactly one notification.
        assertEquals(1, told)
    }
}

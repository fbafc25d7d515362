package app.cleanup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.FragmentArgs
import app.cleanup.adapter.DocumentItemDelegate
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A document row: the tick selects the document, the row hands it on to be opened. */
@RunWith(RobolectricTestRunner::class)
class DocumentRowsTest {

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun theTickSelectsTheDocumentAndTheRowOpensIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val document = MediaItem(name = "report", mimeType = "report.pdf", size = 2048, path = "/sdcard/report.pdf")
        val opened = ArrayList<String>()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = FragmentArgs().apply {
            register(MediaItem::class, DocumentItemDelegate { opened.add(it) })
            items = listOf(document)
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(0)

        assertEquals("report.pdf", row.findViewById<TextView>(R.id.document_name).text.toString())
        row.findViewById<View>(R.id.document_tick_area).performClick()
        assertTrue(document in SelectionManager.instance.selectedItems)
        row.performClick()
        assertEquals(listOf("/sdcard/report.pdf"), opened)
    }
}

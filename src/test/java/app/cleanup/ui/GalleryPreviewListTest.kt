/*
 * GalleryPreviewAdapter2 gets one image MediaItem and one video MediaItem and is attached to a
 * RecyclerView with a LinearLayoutManager. The list is laid out at 480 by 800, and the row at
 * position 1 is clicked. The adapter's actionCallback must receive exactly that row's item and
 * nothing else.
 */
package app.cleanup.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.bucket.GalleryPreviewAdapter2
import app.http.model.MediaItem
import app.ui.BaseItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media preview list: a tapped preview hands its own item to the list's callback. */
@RunWith(RobolectricTestRunner::class)
class GalleryPreviewListTest {

    @Test
    fun aTappedPreviewHandsItsItemOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = MediaItem(id = 1, artist = "/sdcard/DCIM/a.jpg", mimeType = "image/jpeg")
        val second = MediaItem(id = 2, artist = "/sdcard/DCIM/b.mp4", mimeType = "video/mp4")
        val tapped = mutableListOf<MediaItem>()
        val adapter = GalleryPreviewAdapter2()
        // The callback ignores its first two arguments and records only the item, so the assertion
        // sees which item each click handed on.
        adapter.actionCallback = BaseItemAdapter.ActionCallback { _, _, item -> tapped.add(item) }
        adapter.setItems(listOf(first, second))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        // Scrolling to position 1 before layout makes sure the second row gets a view holder even
        // if the first row would fill the 800-pixel height.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Idling runs any adapter updates posted to the main looper before the holder is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // A list holding only second shows that one click gave one callback, carrying the clicked
        // row's item rather than the first row's.
        assertEquals(listOf(second), tapped)
    }
}

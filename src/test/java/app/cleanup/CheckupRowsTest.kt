package app.cleanup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.result.item.CleanupResultAdapter
import app.content.TextToken
import app.databinding.tag.views.ResultBinding
import app.ui.BaseItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone check-up list: a row's fix button hands that row's item to the list's callback. */
@RunWith(RobolectricTestRunner::class)
class CheckupRowsTest {

    @Test
    fun aRowsFixButtonHandsItsItemOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val launcher = TextToken("launcher")
        val location = TextToken("location")
        val tapped = mutableListOf<TextToken>()
        val adapter = CleanupResultAdapter()
        adapter.actionCallback = BaseItemAdapter.ActionCallback { _, _, item -> tapped.add(item) }
        adapter.setItems(listOf(launcher, location))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(1) as CleanupResultAdapter.ResultHolder
        (row.binding as ResultBinding).actionButton.performClick()

        assertEquals(listOf(location), tapped)
    }
}

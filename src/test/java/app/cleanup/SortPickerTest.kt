/*
 * Each test opens a SortTabView in a FragmentActivity, built from one named tab of Binding
 * entries, and expands it so its picker shows. The first test taps the second row. It then checks
 * that only that Binding is enabled, only its action ran and the picker closed. The second test
 * sends an ACTION_OUTSIDE event to a TouchDismissListener wrapping the picker. It checks that the
 * picker closes with the choice unchanged and no action run.
 */
package app.cleanup

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.ui.sort.SortTabView
import app.cleanup.ui.sort.TouchDismissListener
import app.model.sync.Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sort tab and its picker: the chosen entry alone is ticked, its sort runs and the picker closes. */
@RunWith(RobolectricTestRunner::class)
class SortPickerTest {

    /**
     * Expanding opens the picker, and idling the main looper runs any posted setup work before the
     * caller reads tabName and picker.
     */
    private fun openTab(calls: MutableList<String>, entries: List<Binding>): SortTabView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = SortTabView(activity)
        activity.setContentView(tab)
        tab.setupWithTabLayout(SortTabView.Tab("Sort", entries))
        tab.expand()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    @Test
    fun choosingAnEntryTicksOnlyItRunsItsSortAndCloses() {
        val calls = mutableListOf<String>()
        // Date starts enabled and Size disabled, so a tap on Size must move the tick to Size and
        // run only Size's action.
        val byDate = Binding("Date", true) { calls.add("date") }
        val bySize = Binding("Size", false) { calls.add("size") }
        val tab = openTab(calls, listOf(byDate, bySize))
        assertEquals("Sort", tab.tabName!!.text.toString())
        val picker = tab.picker!!
        assertTrue(picker.isShowing)

        val list = picker.recyclerView!!
        // The picker's list is measured and laid out at 400 by 800 so its view holders exist;
        // position 1 is Size, the second entry given to openTab.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(bySize.enabled)
        assertFalse(byDate.enabled)
        // A calls list holding only "size" shows the tap ran the chosen entry's action once and
        // never ran Date's.
        assertEquals(listOf("size"), calls)
        assertFalse(picker.isShowing)
    }

    @Test
    fun aTouchOutsideClosesThePickerWithoutChoosing() {
        val calls = mutableListOf<String>()
        val byDate = Binding("Date", true) { calls.add("date") }
        val picker = openTab(calls, listOf(byDate)).picker!!
        // The event is an ACTION_OUTSIDE at 0,0 with no meta state, the kind a window receives for
        // a touch outside its bounds.
        val outside = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)

        // onTouch returns false, so the event is not consumed; the picker passed to the listener's
        // constructor is what gets dismissed.
        assertFalse(TouchDismissListener(picker).onTouch(null, outside))
        assertFalse(picker.isShowing)
        // Date stays enabled and calls stays empty, so dismissing by an outside touch chose
        // nothing.
        assertTrue(byDate.enabled)
        assertEquals(emptyList<String>(), calls)
    }
}

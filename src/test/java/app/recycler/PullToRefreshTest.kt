/*
 * Calls RecyclerRefreshListener.onRefresh directly, with no touch gesture, on a
 * RefreshRecyclerView. It checks that the call sets both the refreshing and the pulled-to-refresh
 * flags and invokes the list's refresh callback exactly once, which the counter records.
 */
package app.recycler

import app.recycler.refresh.RecyclerRefreshListener
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PullToRefreshTest {

    @Test
    fun aPullMarksTheListRefreshingAndStartsItsCallback() {
        val list = RefreshRecyclerView(RuntimeEnvironment.getApplication())
        var refreshes = 0
        list.refreshCallback = app.recycler.refresh.callback.RefreshCallback { refreshes++ }

        RecyclerRefreshListener(list).onRefresh()

        assertTrue(list.refreshing && list.pulledToRefresh)
        assertEquals(1, refreshes)
    }
}

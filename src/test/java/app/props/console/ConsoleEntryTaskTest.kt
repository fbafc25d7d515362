package app.props.console

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsoleEntryTaskTest {

    @Test
    fun theEighthTapAsksForThePasswordWhoseButtonOpensTheConsoleAndItsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val task = ConsoleEntryTask(activity)
        repeat(7) { task.run() }
        assertNull(task.dialog)

        task.run()
        val dialog = task.dialog!!
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val console = activity.supportFragmentManager.fragments.single { it.javaClass == ConsoleFragment::class.java } as ConsoleFragment
        val rows = console.recyclerView()
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<WbVerConsoleFragment>().single()
        // the page reads the assets off the main thread, then fills its list on it
        var waited = 0
        while (page.recyclerView().adapter == null && waited++ < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val rowsShown = page.recyclerView().adapter
        assertNotNull(rowsShown)
        assertEquals(activity.assets.list("")?.size ?: 0, rowsShown!!.itemCount)
    }

    @Test
    fun aVersionRowShowsThePartAfterTheFirstDashUnderThePartBeforeIt() = runBlocking {
        val row = WbVerConsoleFragment.DashSplitSequence("2.1.0-beta-3")
        assertEquals("beta-3", row.next().toString())
        assertEquals("2.1.0", row.value.toString())
        assertNull(WbVerConsoleFragment.DashSplitSequence("2.1.0").next())
    }
}

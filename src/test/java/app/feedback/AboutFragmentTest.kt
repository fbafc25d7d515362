/*
 * Checks the about page that ARouter returns for its route, hosted in an AppCompat activity. Its
 * list shows four rows, the first carrying the app's version name prefixed with v. The eighth tap
 * on that row, not the seventh, opens a shown AlertDialog that asks for the console password.
 */
package app.feedback

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.feedback.mail.AboutFragment
import app.open.main.databinding.OpenFragmentAboutBinding
import app.open.main.databinding.OpenItemAboutOpt2Binding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Before
    fun startRouter() = Routes.start(RuntimeEnvironment.getApplication())

    @Test
    fun theAboutPageListsItsRowsWithTheVersionWhoseEighthTapAsksForTheConsolePassword() {
        val fragment = ARouter.getInstance().build("/open/fragment/about").navigation() as AboutFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the fragment's AppCompat views inflate under an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (fragment.requireBinding() as OpenFragmentAboutBinding).recyclerView
        // Measuring and laying out the list by hand gives it a size, so its view holders exist and
        // findViewHolderForAdapterPosition can return the first row.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertEquals(4, rows.adapter!!.itemCount)
        val version = rows.findViewHolderForAdapterPosition(0)!! as AboutFragment.AboutViewHolder
        val row = version.dataBinding as OpenItemAboutOpt2Binding
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        assertEquals("v$versionName", row.subtitle.text.toString())

        // Seven taps must not yet open the dialog; the check looks only at whether the latest
        // dialog is an AlertDialog.
        repeat(7) { row.itemContainer.performClick() }
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
        row.itemContainer.performClick()
        val password = ShadowDialog.getLatestDialog()
        assertTrue(password is AlertDialog && password.isShowing)
    }
}

/*
 * Checks that the "/rp/main/guide" route starts PermissionGuideActivity, that the created
 * activity's description shows the app name, and that its close button finishes the activity.
 */
package app.guide

import android.os.Looper
import android.widget.TextView
import app.guide2.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun theGuideRouteOpensTheGuideWhichNamesTheAppAndClosesOnItsButton() {
        val app = RuntimeEnvironment.getApplication()
        // The caller's extra goes under the guide's (hidden, so empty) key.
        ARouter.getInstance().build("/rp/main/guide").withString("", "settings").navigation(app)
        // The start may be posted to the main looper, so the looper is idled before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PermissionGuideActivity::class.java.name, started.component?.className)

        // Only create runs; that is enough for the views to be found and clicked.
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java, started).create().get()
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.desc).text.toString())

        activity.findViewById<android.view.View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}

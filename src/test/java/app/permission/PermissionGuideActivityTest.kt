/*
 * Starts PermissionGuideActivity and checks that a click on its permission_guide_empty_view
 * finishes it.
 */
package app.permission

import android.view.View
import com.data.module.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun aTapOnTheGuideClosesIt() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.permission_guide_empty_view).performClick()
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}

package app.manager

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

/**
 * The app manager, opened by its route. Its screen cannot come up: onCreate sets the toolbar's
 * title colour from a hidden (empty) string, and Color.parseColor("") throws.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerScreenTest {

    @Test
    fun theRouteOpensTheAppManagerWhichStopsAtItsHiddenTitleColour() {
        val app = RuntimeEnvironment.getApplication()
        Routes.start(app)

        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        val intent = shadowOf(app).nextStartedActivity

        assertEquals(AppManagerActivity::class.java.name, intent.component!!.className)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(AppManagerActivity::class.java, intent).setup()
        }
    }
}

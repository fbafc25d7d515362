/*
 * ARouter is asked to navigate from the application context to the container_title path, and the
 * test checks that the next started activity is ContainerTitleActivity.
 */
package app.container2

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerTitleActivityTest {

    @Test
    fun itsRouteFromTheAppsRouteTableOpensTheTitledContainer() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/open/activity/container_title").navigation(app)
        // Idling runs any navigation work posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContainerTitleActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

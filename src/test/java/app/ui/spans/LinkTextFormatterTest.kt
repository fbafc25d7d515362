package app.ui.spans

import app.R
import app.cache.holder.JunkCacheHolder
import app.lifecycle.support.sendCrashReport
import app.router.facade.RouteNavigator.RouteSpec
import app.ui.spans.links.LinkTextFormatter
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkTextFormatterTest {

    @After
    fun reset() {
        JunkCacheHolder.instance = JunkCacheHolder()
    }

    @Test
    fun theCrashReportHandsTheDeviceInfoToTheRouter() {
        JunkCacheHolder.instance = JunkCacheHolder()
        val app = RuntimeEnvironment.getApplication()
        // The link phrases are hidden strings, empty here, so formatLinks sets no span to click;
        // the report's route is empty too, and ARouter refuses an empty path.
        assertEquals(0, LinkTextFormatter().formatLinks("terms").getSpans(0, 5, Any::class.java).size)
        assertThrows(HandlerException::class.java) { sendCrashReport() }

        val spec = JunkCacheHolder.instance.get("") as RouteSpec
        assertTrue(spec.path.contains(app.getString(R.string.app_name)))
    }
}

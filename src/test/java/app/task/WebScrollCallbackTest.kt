package app.task

import app.core.util.store.SafeFlagStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebScrollCallbackTest {

    @Test
    fun routedTaskFlagsAPageUrlAndIgnoresAnEmptyOne() {
        val task = ARouter.getInstance().build("/web/scroll/callback").navigation() as ParamTask
        task.doThings("")
        assertFalse(SafeFlagStore.getBoolean("", false))

        // The url prefixes and the flag keys are hidden strings, so empty: every page url matches.
        task.doThings("https://localhost/page")
        assertTrue(SafeFlagStore.getBoolean("", false))
    }
}

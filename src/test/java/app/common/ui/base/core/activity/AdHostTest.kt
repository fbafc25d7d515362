/*
 * StepsActivity overrides each hook that AdHost calls during onCreate so that the hook appends its
 * name to steps. The first test checks that creation runs the ten hooks once each, in a fixed
 * order, and that fragmentAttached is true after createContainedFragment returns true. The second
 * test checks that onFragmentAttachFailed finishes the activity.
 */
package app.common.ui.base.core.activity

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdHostTest {

    class StepsActivity : AdHost() {
        val steps = mutableListOf<String>()
        override fun setupWindow() { steps += "window" }
        override fun initContentView() { steps += "content" }
        override fun handleIntent() { steps += "intent" }
        override fun onInit(savedInstanceState: Bundle?) { steps += "init" }
        /**
         * Returning true reports the fragment as attached, which the first test reads back through
         * fragmentAttached.
         */
        override fun createContainedFragment(): Boolean { steps += "fragment"; return true }
        override fun initView() { steps += "view" }
        override fun initViews() { steps += "views" }
        override fun initData() { steps += "data" }
        override fun initListener() { steps += "listener" }
        override fun onContentReady() { steps += "ready" }
    }

    @Test
    fun onCreateRunsTheScreensStepsInOrder() {
        // Only create is driven, so steps holds what onCreate runs and nothing from start or
        // resume.
        val activity = Robolectric.buildActivity(StepsActivity::class.java).create().get()

        assertEquals(
            listOf("window", "content", "intent", "init", "fragment", "view", "views", "data", "listener", "ready"),
            activity.steps
        )
        assertTrue(activity.fragmentAttached)
    }

    @Test
    fun aFailedFragmentAttachCloses() {
        val activity = Robolectric.buildActivity(StepsActivity::class.java).create().get()
        activity.onFragmentAttachFailed()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Checks that the view GuideViewFactory inflates passes a click on its first guide button to the
 * lambda given to the factory, with the clicked View as the argument.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideViewFactoryTest {

    @Test
    fun theGuidesPopUpButtonHandsItsClickToTheListener() {
        // Holds each View the listener receives; the expected list shows that the button itself is
        // what gets passed.
        val clicked = mutableListOf<View>()
        val view = GuideViewFactory { clicked += it }
            .createView(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val button = view.findViewById<View>(app.R.id.guide_first_button)

        button.performClick()
        button.performClick()
        // Clicks closer together than the debounce time count once.
        assertEquals(listOf(button), clicked)
    }
}

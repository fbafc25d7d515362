/*
 * Checks that StopAwareActivity runs the shown fragment's action on stop. The fragment is put in
 * BasePopupActivity.pending before launch, and the activity is set up to resume. Its
 * AnimationHost.execute must not run during setup, and must run once after pause and stop.
 */
package app.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.AnimationHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StopAwareActivityTest {

    /**
     * Counts execute calls, and returns an empty FrameLayout from onCreateView so it can be
     * attached without a layout resource.
     */
    class ActionFragment : Fragment(), AnimationHost {
        var runs = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun execute() {
            runs++
        }
    }

    @Test
    fun runsTheShownFragmentsActionWhenStopped() {
        val fragment = ActionFragment()
        // pending is set before buildActivity because setup() runs create through resume, and the
        // fragment must be in place by then.
        BasePopupActivity.pending = AnimationOverlay("popup", "popup", fragment)
        val controller = Robolectric.buildActivity(StopAwareActivity::class.java).setup()
        assertEquals(0, fragment.runs)

        // Pausing before stopping follows the normal lifecycle order.
        controller.pause().stop()

        assertEquals(1, fragment.runs)
    }
}

/*
 * Checks that WindowInsetView takes its height from the first non-zero top system-window inset.
 * Insets of 0, 48 and 96 are applied in that order, and an exact 300 by 300 measure then gives
 * width 300 but height 48.
 */
package app.insets

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WindowInsetViewTest {

    private fun insetsWithTop(top: Int): WindowInsets = WindowInsets.Builder()
        .setSystemWindowInsets(Insets.of(0, top, 0, 0))
        .build()

    @Test
    fun itsHeightFollowsTheFirstNonZeroTopInset() {
        val view = WindowInsetView(RuntimeEnvironment.getApplication())
        // The same EXACTLY spec goes to both axes: width keeps the 300, while height is replaced
        // by the view's own value.
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)

        // A top of 0 does not fix the height, and 96 after 48 is ignored, so 48 wins.
        view.onApplyWindowInsets(insetsWithTop(0))
        view.onApplyWindowInsets(insetsWithTop(48))
        view.onApplyWindowInsets(insetsWithTop(96))
        view.measure(exactly, exactly)

        assertEquals(300, view.measuredWidth)
        assertEquals(48, view.measuredHeight)
    }
}

/*
 * Checks that an attached AutoSizeButton follows the fontScale LiveData of FontSizeConfig through
 * its autoSizer's observer, and that it stops observing once detached. Adding the button to a
 * started activity's content binds the observer to that lifecycle.
 */
package app.widget

import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.reader.config.FontSizeConfig
import app.widget6.AutoSizeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoSizeButtonTest {

    @Test
    fun attachedButtonScalesItsTextWithTheFontSettingAndLeavesItOnDetach() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The pixel size of 1 sp on this display, used to turn the expected sp size into pixels.
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, activity.resources.displayMetrics)
        val button = AutoSizeButton(activity)
        val root = FrameLayout(activity)
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()

        root.addView(button)
        shadowOf(Looper.getMainLooper()).idle()
        val scale = FontSizeConfig.getInstance().fontScale
        val listener = button.autoSizer.scaleObservable
        // An observer bound to the activity cannot be added again for good.
        assertThrows(IllegalArgumentException::class.java) { scale.observeForever(listener) }
        // Level 2 scales by 1.2, so a base of 10 sp becomes 12 sp, converted to pixels with sp.
        FontSizeConfig.getInstance().setLevel(2)
        button.setBaseTextSize(10f)
        assertEquals(10f * 1.2f * sp, button.textSize, 0.01f)

        root.removeView(button)
        // After removeView, observeForever no longer throws, which shows the detached button
        // removed its observer. Removing it again leaves the shared singleton's LiveData as it
        // was.
        scale.observeForever(listener)
        scale.removeObserver(listener)
    }
}

/*
 * Checks that a DpTextView attached to a window scales its base size by the FontSizeConfig level,
 * with level 2 giving a factor of 1.2. It also checks that the view stops following level changes
 * once it is removed from its parent.
 */
package app.dp.view

import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.reader.config.FontSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DpTextViewTest {

    @Test
    fun attachedTextFollowsTheFontSettingUntilDetached() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One sp in pixels on this display, so the expected sizes come out in the same units as
        // textSize.
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, activity.resources.displayMetrics)
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val text = DpTextView(activity)
        root.addView(text)
        shadowOf(Looper.getMainLooper()).idle()

        val config = FontSizeConfig.getInstance()
        config.setLevel(2)
        text.setBaseTextSize(10f)
        assertEquals(10f * 1.2f * sp, text.textSize, 0.01f)

        root.removeView(text)
        config.setLevel(3)
        assertEquals(10f * 1.2f * sp, text.textSize, 0.01f)
        // Puts the shared config back to level 2 so the change does not carry over.
        config.setLevel(2)
    }
}

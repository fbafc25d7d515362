/*
 * Shows TextScaleDialog over an activity holding one AutoSizeTextView with a base size of 10. It
 * moves the seek bar and checks the selected level, the text size, and the dismissal on confirm.
 * It also checks that the chosen level is kept for a new FontSizeConfig.
 */
package app.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.reader.config.FontSizeConfig
import app.settings.textscale.TextScaleDialog
import lqd.widget.AutoSizeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    @Test
    fun choosingALevelResizesTheTextViewsAndIsKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val text = AutoSizeTextView(activity)
        // The base size of 10f is what the expected sizes below scale from.
        text.setBaseTextSize(10f)
        activity.setContentView(text)

        val dialog = TextScaleDialog()
        // Idling after show creates the dialog's view before its binding is read.
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = TextScaleDialog.getBinding(dialog)

        // Progress 2 selects the large level and scales the text to 13, 1.3 times the base.
        binding.seekBar.progress = 2
        assertTrue(binding.layoutLarge.isSelected)
        assertFalse(binding.layoutNormal.isSelected)
        assertEquals(13f, text.textSize, 0.01f)

        // Progress 0 brings the text back to the base size of 10, and confirm dismisses the dialog
        // once the looper idles.
        binding.seekBar.progress = 0
        binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.layoutSmall.isSelected)
        assertEquals(10f, text.textSize, 0.01f)
        assertFalse(dialog.isAdded)
        // a new config reads the kept level: the smallest (1, scale 1)
        assertEquals(1, FontSizeConfig().level)
    }
}

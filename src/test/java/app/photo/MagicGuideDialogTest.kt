/*
 * Shows the new-user guide dialog in a bare activity under Robolectric and checks the result codes
 * it emits. The show() helper subscribes to showForResult, collects every emitted code into a list
 * and drains the main looper. Each test then clicks one button, drains the looper again and
 * inspects the list.
 */
package app.photo

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ui.magic.item.dialog.NewUserGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicGuideDialogTest {

    /**
     * Returns the dialog together with the list its subscription fills. The looper is drained so
     * the fragment transaction under tag "guide" has run and the binding exists before any test
     * touches it.
     */
    private fun show(): Pair<NewUserGuideDialog, MutableList<Int>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = NewUserGuideDialog()
        val codes = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "guide").subscribe { codes.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to codes
    }

    @Test
    fun theGuideOffersAnotherEffectThanTheCurrentOneAndConfirmsIt() {
        // No type given: the current one is the first effect (0), so the guide offers 1, 2 or 3.
        val (dialog, codes) = show()
        assertNotNull(dialog.binding.image.drawable)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one code means confirming emits once. Effect 0 is the current one, so that code
        // must be 1, 2 or 3.
        assertEquals(1, codes.size)
        assertTrue(codes.single() in 1..3)
    }

    @Test
    fun closingTheGuideEndsWithMinusTwo() {
        val (dialog, codes) = show()

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-2), codes)
    }
}

/*
 * Shows CleanupDialogFragment from DialogArgs and checks its title and message texts. It also
 * checks that each button runs only its own callback and that confirm dismisses the dialog. Each
 * test records callbacks in a list, so both the choice and the number of calls are checked.
 */
package app.cleanup

import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.cleanup.dialog.CleanupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cleanup confirm dialog: it shows its texts and runs the button's action before it closes. */
@RunWith(RobolectricTestRunner::class)
class CleanupDialogFragmentTest {

    private fun show(onConfirm: () -> Unit, onCancel: () -> Unit): CleanupDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val args = CleanupDialogFragment.DialogArgs("Delete", SpannableStringBuilder("3 files"), "Yes", "No", onConfirm, onCancel)
        val dialog = CleanupDialogFragment.newInstance(args)
        // show commits a transaction, and the idle that follows lets the dialog's view exist
        // before requireView.
        dialog.show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun confirmRunsItsActionAndCloses() {
        val calls = mutableListOf<String>()
        val dialog = show({ calls.add("confirm") }, { calls.add("cancel") })
        val view = dialog.requireView()
        assertEquals("Delete", view.findViewById<TextView>(R.id.dialog_normal_title).text.toString())
        assertEquals("3 files", view.findViewById<TextView>(R.id.dialog_normal_message).text.toString())

        view.findViewById<TextView>(R.id.dialog_normal_confirm).performClick()
        // The looper is idled so the dismissal completes before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("confirm"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelRunsOnlyTheCancelAction() {
        val calls = mutableListOf<String>()
        val dialog = show({ calls.add("confirm") }, { calls.add("cancel") })
        // Tapping cancel must record one cancel and no confirm.
        dialog.requireView().findViewById<TextView>(R.id.dialog_normal_cancel).performClick()
        assertEquals(listOf("cancel"), calls)
    }
}

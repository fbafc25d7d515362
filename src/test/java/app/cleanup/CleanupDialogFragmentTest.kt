package app.cleanup

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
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
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("confirm"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelRunsOnlyTheCancelAction() {
        val calls = mutableListOf<String>()
        val dialog = show({ calls.add("confirm") }, { calls.add("cancel") })
        dialog.requireView().findViewById<TextView>(R.id.dialog_normal_cancel).performClick()
        assertEquals(listOf("cancel"), calls)
    }

    @Test
    fun aDialogInTheSavedStateIsMadeAgainWithItsTitleAndButtonsThatClose() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CleanupDialogFragment.newInstance(CleanupDialogFragment.DialogArgs("Delete", SpannableStringBuilder("3 files"), "Yes", "No", {}, {}))
            .show(controller.get().supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        // The saved state as the system keeps it: written to a parcel and read back.
        val state = Bundle().also { controller.saveInstanceState(it) }
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        val again = Robolectric.buildActivity(FragmentActivity::class.java).setup(parcel.readBundle(javaClass.classLoader)).get()
        val dialog = again.supportFragmentManager.findFragmentByTag("confirm") as CleanupDialogFragment
        assertEquals("Delete", dialog.requireView().findViewById<TextView>(R.id.dialog_normal_title).text.toString())

        dialog.requireView().findViewById<TextView>(R.id.dialog_normal_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}

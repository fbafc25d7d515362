/*
 * Checks that BaseDialog.mode shows a dialog through a FragmentManager and returns a stream that
 * emits the result code set before dismissal, then completes. A minimal subclass counts its
 * initData and onDismissed calls so the test can see that each hook ran exactly once. The result
 * reaches the subscriber only after the main looper has been idled following the dismissal.
 */
package app.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FrameBinding

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    /**
     * Uses a bare FrameBinding as its view, so only the base class's show, result and dismiss
     * steps are exercised.
     */
    class AgreeDialog : BaseDialog() {
        var dataLoaded = 0
        var dismissed = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            FrameBinding(inflater.context)
        override fun initData() { dataLoaded++ }
        override fun onDismissed() { dismissed++ }
    }

    @Test
    fun modeShowsTheDialogAndEmitsItsResultWhenDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AgreeDialog()
        val results = mutableListOf<Int>()
        var completed = false

        dialog.mode(activity.supportFragmentManager, "agree").subscribe({ results += it }, {}, { completed = true })
        // Forces the show transaction to run now, so the dialog and the initData count can be read
        // synchronously.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(1, dialog.dataLoaded)

        dialog.setResult(Activity.RESULT_OK)
        dialog.dismissAllowingStateLoss()
        // The emission, completion and onDismissed checks below are made only after queued
        // main-looper work has run.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf(Activity.RESULT_OK), results)
        assertTrue(completed)
        assertEquals(1, dialog.dismissed)
    }
}

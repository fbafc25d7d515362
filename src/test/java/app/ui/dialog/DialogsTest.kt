/*
 * Drives several BaseDialog subclasses through one helper that hosts each in a fresh activity,
 * subscribes to mode, and runs pending transactions and queued main-looper work. Each test presses
 * one of the dialog's buttons, idles the looper again, and checks the single int the dialog
 * emitted. Some tests also check that the fragment is gone from the manager under its tag.
 */
package app.ui.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Returns the manager so a test can look up the dialog under the tag "dialog" after it ends;
     * results collects every emitted int, in order.
     */
    private fun show(dialog: BaseDialog, results: MutableList<Int>): FragmentManager {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.mode(activity.supportFragmentManager, "dialog").subscribe { results += it }
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager
    }

    @Test
    fun theTipsDialogBindsItsLayoutAndEndsWithTheButtonPressed() {
        val results = mutableListOf<Int>()
        val dialog = TipsDialog()
        show(dialog, results)

        dialog.binding.negativeButton.performClick()
        ShadowLooper.idleMainLooper()
        // -3 is DialogInterface.BUTTON_NEUTRAL, so the tips dialog's negativeButton ends it with
        // the neutral code.
        assertEquals(listOf(-3), results)
    }

    @Test
    fun theImageErrorDialogRetriesWithItsPositiveButton() {
        val results = mutableListOf<Int>()
        val dialog = ChangeBgErrorDialog()
        val manager = show(dialog, results)

        dialog.requireView().findViewById<android.view.View>(app.R.id.change_bg_error_positive).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        // A null lookup shows that the positive button also removes the dialog from the manager,
        // not only that it emits the code.
        assertEquals(null, manager.findFragmentByTag("dialog"))
    }

    @Test
    fun theMagicTipsDialogShowsItsTextAndEndsWithTheNeutralButton() {
        val results = mutableListOf<Int>()
        // newInstance puts the title and message into the arguments; only the message view is read
        // back here.
        val dialog = MagicTipsDialog.newInstance("title", "message")
        show(dialog, results)
        val message = dialog.requireView().findViewById<android.widget.TextView>(app.R.id.magic_tips_message)
        // Both argument keys are hidden (empty) strings: the later value stands under both.
        assertEquals("message", message.text.toString())

        dialog.requireView().findViewById<android.view.View>(app.R.id.magic_tips_cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DialogInterface.BUTTON_NEUTRAL), results)
    }

    @Test
    fun theWallpaperSettingDialogSpinsItsLoadingArcAndEndsWithTheButtonPressed() {
        val results = mutableListOf<Int>()
        val dialog = WallpaperSettingDialog()
        show(dialog, results)
        val progress = dialog.requireView().findViewById<android.widget.ProgressBar>(app.R.id.wallpaper_setting_progress)
        val arc = progress.indeterminateDrawable as android.graphics.drawable.Animatable
        // The test starts the drawable itself, so the later false shows that closing the dialog
        // stopped the animation, not that it never ran.
        arc.start()
        assertEquals(true, arc.isRunning)

        dialog.requireView().findViewById<android.view.View>(app.R.id.wallpaper_setting_negative).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), results)
        assertEquals(false, arc.isRunning)
    }

    @Test
    fun theCameraHomeAdDialogClosesItselfWhenNoBannerIsCached() {
        val results = mutableListOf<Int>()
        val dialog = CameraHomeAdDialog()
        // show has already idled the looper, so anything the dialog does on start to close itself
        // has run before this lookup.
        val manager = show(dialog, results)
        // The ad layer is not rebuilt: no banner is cached, so the dialog asks for one and goes.
        assertEquals(null, manager.findFragmentByTag("dialog"))
    }
}

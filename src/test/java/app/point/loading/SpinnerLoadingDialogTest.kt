/*
 * Shows a LoadingDialog in a set-up activity and starts its spin animation on the spinner the way
 * a caller does. It then checks that dismissing the dialog clears the animation from the view.
 */
package app.point.loading

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerLoadingDialogTest {

    @Test
    fun theLoadingDialogSpinsAsItsCallerStartsItAndStopsWhenDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.show()
        dialog.spinner.startAnimation(dialog.spinAnimation)
        assertTrue(dialog.isShowing)
        assertSame(dialog.spinAnimation, dialog.spinner.animation)

        dialog.dismiss()
        assertNull(dialog.spinner.animation)
    }
}

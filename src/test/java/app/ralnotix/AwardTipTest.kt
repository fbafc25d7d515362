package app.ralnotix

import android.widget.TextView
import app.R
import app.animation.overlay.ToastPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The money award's tip when its reward video fails (AwardDialog, Role.FAILED): the styled toast. */
@RunWith(RobolectricTestRunner::class)
class AwardTipTest {

    @Test
    fun theTipShowsItsTextInTheStyledToast() {
        ToastPresenter.showToast("No award this time")

        val toast = ShadowToast.getLatestToast()
        assertEquals("No award this time", toast.view!!.findViewById<TextView>(R.id.toast_text).text.toString())
    }
}

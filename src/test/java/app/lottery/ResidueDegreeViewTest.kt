/*
 * Checks the draws-left view: its count text, that a negative count is ignored, and that its
 * auto-draw switch reports both taps and changes made from code to the registered listener.
 */
package app.lottery

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.R
import lottery.residue.ResidueDegreeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResidueDegreeViewTest {

    @Test
    fun showsTheDrawsLeftAndFollowsAndReportsTheAutoDrawSwitch() {
        val view = ResidueDegreeView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
        val count = view.findViewById<TextView>(R.id.residue_degree_tv)
        val switch = view.findViewById<SwitchCompat>(R.id.residue_degree_sv)
        // The count's prefix is a hidden (empty) string
        assertEquals("50", count.text.toString())
        // The switch starts checked.
        assertTrue(switch.isChecked)

        view.autoNum = 12
        // The negative value leaves the text at the previous 12.
        view.autoNum = -1
        assertEquals("12", count.text.toString())

        var auto: Boolean? = null
        view.setSwitchListener { _, checked -> auto = checked }
        // Tapping the checked switch turns it off, and the listener receives false.
        switch.performClick()
        assertEquals(false, auto)
        // Setting autoLottery from code also reaches the listener.
        view.autoLottery = true
        assertEquals(true, auto)
        // The double negative asserts that the switch is checked again.
        assertFalse(!switch.isChecked)
    }
}

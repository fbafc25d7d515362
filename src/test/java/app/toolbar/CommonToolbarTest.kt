/*
 * Builds CommonToolbar from an attribute set that carries only common_toolbar_theme and checks
 * what that number controls. Theme 0 shows the back button and hides the right-hand view, and
 * theme 2 does the reverse. Under theme 1, both clicks reach the ToolbarListener in order. The
 * balance text is checked after the looper has run past a second, and it must equal what
 * DimensionUtil.formatWithUnit(3f, 2) gives.
 */
package app.toolbar

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import app.R
import app.ui.animation.DimensionUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonToolbarTest {
    /**
     * The toolbar is inflated with this AppCompat-themed context, not the bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)

    /**
     * The theme number goes in as a string attribute value, as it would from XML.
     */
    private fun toolbar(theme: Int) = CommonToolbar(
        context, Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, theme.toString()).build()
    )

    @Test
    fun theToolbarHandsOnItsButtonsAndShowsTheBalance() {
        val toolbar = toolbar(1)
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onBackClicked() { clicks += "back" }
            override fun onRightClicked() { clicks += "wallet" }
        })
        toolbar.findViewById<View>(R.id.common_toolbar_back).performClick()
        // getToolbarView is the right-hand view; clicking it must call onRightClicked.
        toolbar.getToolbarView().performClick()
        assertEquals(listOf("back", "wallet"), clicks)

        toolbar.setWalletBalance(3f)
        // The text is read only after 1100 ms of posted main-looper work, so a delayed or animated
        // update has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(DimensionUtil.formatWithUnit(3f, 2), toolbar.getToolbarView().binding.goldText.text.toString())
    }

    @Test
    fun theThemeChoosesWhichButtonsShow() {
        val plain = toolbar(0)
        assertEquals(View.GONE, plain.getToolbarView().visibility)
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.common_toolbar_back).visibility)
        val noBack = toolbar(2)
        assertEquals(View.VISIBLE, noBack.getToolbarView().visibility)
        assertEquals(View.GONE, noBack.findViewById<View>(R.id.common_toolbar_back).visibility)
    }
}

package app.cleanup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app manager's sort choice: the screen offers its five choices in a spinner. */
@RunWith(RobolectricTestRunner::class)
class CleanupSpinnerActivityTest {

    @Test
    fun theSpinnerOffersFiveChoices() {
        val activity = Robolectric.buildActivity(CleanupSpinnerActivity::class.java).setup().get()
        assertEquals(5, activity.spinner.adapter.count)
    }
}

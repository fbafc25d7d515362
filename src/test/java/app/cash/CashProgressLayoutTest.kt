package app.cash

import android.os.Looper
import android.view.ContextThemeWrapper
import app.R
import app.cash.progress.CashProgressLayout
import app.progress.tracker.ProgressTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashProgressLayoutTest {

    @Test
    fun theProgressRunsUpToTheAmountAndTheLabelShowsWhatIsLeftToTheCap() {
        val layout = CashProgressLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
        layout.mMoney = 20f
        // The label follows the progress as it runs from 0 to the amount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(20, layout.mProgress.get())

        layout.mMax = 100
        assertEquals(70, layout.mMaxProgress.get())
        // The label's words are hidden (empty): the amount left to the cap alone
        assertEquals(ProgressTracker.getInstance().formatValue(80f), layout.sMAX.get())
    }
}

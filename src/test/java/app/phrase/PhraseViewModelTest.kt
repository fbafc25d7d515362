/*
 * Exercises PhraseViewModel on the bundled idiom database, with the shared ProgressTracker holding
 * the gold. game() ensures the tracker model, idles briefly, sets the tracker's scale, fallback
 * height and remote scale, and zeroes its value. It then injects the test DAO by reflection and
 * waits for the content and the counters report. answer() marks the model active and calls
 * selectPhrase with the blank cell and either the correct or a wrong entry. The tests then read
 * errorState, the PhraseStore and the tracker value.
 */
package app.phrase

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.model.Metrics
import app.model.Tally
import app.phrase.repository.PhraseStore
import app.phrase.repository.RoomPhraseSource
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.loadPhraseData
import app.phrase.viewmodel.selectPhrase
import app.progress.tracker.ProgressTracker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java, "phrase-test")
        .createFromAsset("phrase.db").allowMainThreadQueries().build()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tracker = ProgressTracker.getInstance()

    private fun waitFor(times: Int = 300, done: () -> Boolean) {
        repeat(times) {
            if (!done()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    // The game as the screen starts it, on the bundled idioms, with the gold at 0 in hundredths
    private fun game(): PhraseViewModel {
        tracker.ensureModel()
        // A condition that is never true makes waitFor run all 30 rounds, about 300 ms of
        // draining. This gives main-looper work queued by ensureModel time to run before the
        // values below overwrite the tracker.
        waitFor(30) { false }
        tracker.presenter.apply { scale = 100f; fallbackHeight = 90f; remoteScale = 0f }
        tracker.getValueState().value = 0f
        val model = PhraseViewModel()
        RoomPhraseSource::class.java.getDeclaredField("phraseDao\$delegate")
            .apply { isAccessible = true }.set(model.lazyState.dao, lazyOf(db.phraseDao()))
        model.launch { model.loadPhraseData() }
        waitFor { model.contentState.value != null && model.errorState.value != null }
        return model
    }

    private fun answer(model: PhraseViewModel, right: Boolean) {
        val data = model.contentState.value!!
        model.isActive = true
        model.launch {
            model.selectPhrase(data.items[data.height * 4 + data.width], data.entries.first { (it.label == data.caption) == right }, activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rightAnswerIsCountedEarnsGoldAndBringsTheNextIdiom() {
        val model = game()
        val first = model.contentState.value
        answer(model, right = true)
        val report = model.errorState.value!!
        assertEquals(1, report.metrics.size)
        assertEquals(1, report.tally.hits)
        assertEquals(1, PhraseStore().getCurrent()!!.hits)
        // From 0 a step is 400..600 hundredths
        assertTrue(tracker.value in 4f..6f)
        assertEquals(1, model.statusState.value)
        // Advancing the looper by 300 ms and then polling waits for contentState to hold a
        // different puzzle object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { model.contentState.value !== first }
        assertNotSame(first, model.contentState.value)
        assertEquals(1, model.clickCount.value)
    }

    @Test
    fun wrongAnswerIsCountedAsAMissWithoutGold() {
        val model = game()
        answer(model, right = false)
        val report = model.errorState.value!!
        assertEquals(1, report.metrics.size)
        assertEquals(0, report.tally.hits)
        assertEquals(1, report.tally.misses)
        assertEquals(0f, tracker.value)
    }

    @Test
    fun yesterdaysCountsStartOverTheTallyStaysAndTheDaysLastAnswerEarnsNothing() {
        // Metrics dated one day back make the next load start the day's count at zero, while the
        // stored tally of seven hits is kept.
        PhraseStore().apply {
            post(Metrics(startTime = System.currentTimeMillis() - 86_400_000L, size = 50))
            updateCurrent(Tally(hits = 7))
        }
        assertEquals(0, game().errorState.value!!.metrics.size)
        assertEquals(7, game().errorState.value!!.tally.hits)

        // With 49 answers already recorded today, this answer brings the count to 50, and the test
        // expects no gold to be added at that point.
        PhraseStore().post(Metrics(size = 49))
        val model = game()
        answer(model, right = true)
        assertEquals(50, model.errorState.value!!.metrics.size)
        assertEquals(0f, tracker.value)
    }
}

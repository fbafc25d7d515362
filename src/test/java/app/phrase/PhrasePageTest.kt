/*
 * Drives the idiom fragment obtained from the "/phrase/new" route with data from the bundled
 * database, answering through the fragment's own ItemClickListener. page() registers the routes,
 * ensures the tracker's model and adds the fragment to a created activity. It then swaps the view
 * model's DAO for a test Room database, waits until content and counters are loaded, and sets the
 * tracker's scale and value so gold can be earned. reset() zeroes the tracker afterwards because
 * it is a singleton shared by every test.
 */
package app.phrase

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.phrase.repository.RoomPhraseSource
import app.lottery.dialog.WrongTipsDialogFragment
import app.phrase.viewmodel.ErrorStateObserver
import app.phrase.viewmodel.PhraseFragment
import app.phrase.viewmodel.loadPhraseData
import app.progress.tracker.ProgressTracker
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

/** The idiom page (@Route /phrase/new) answering through its own choice listener. Its views stay
 *  unmade: once in front, its counters parse hidden colours (CountBinder) and throw. */
@RunWith(RobolectricTestRunner::class)
class PhrasePageTest {
    private val tracker = ProgressTracker.getInstance()

    @After
    fun reset() {
        tracker.presenter.scale = 0f
        tracker.getValueState().value = 0f
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and draining the main looper between checks. It never
     * fails by itself, so a timeout shows up in the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) = repeat(300) {
        if (!done()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun page(): PhraseFragment {
        val app = RuntimeEnvironment.getApplication()
        Routes.start(app)
        tracker.ensureModel()
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        // Only create() is run, so the activity and the fragment added to it are never started or
        // resumed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        val db = Room.databaseBuilder(app, PhraseDatabase::class.java, "phrase-page")
            .createFromAsset("phrase.db").allowMainThreadQueries().build()
        val model = page.viewModel
        RoomPhraseSource::class.java.getDeclaredField("phraseDao\$delegate")
            .apply { isAccessible = true }.set(model.lazyState.dao, lazyOf(db.phraseDao()))
        model.launch { model.loadPhraseData() }
        waitFor { model.contentState.value != null && model.errorState.value != null }
        tracker.presenter.apply { scale = 100f; fallbackHeight = 90f; remoteScale = 0f }
        tracker.getValueState().value = 0f
        return page
    }

    private fun answer(page: PhraseFragment, right: Boolean) {
        val data = page.viewModel.contentState.value!!
        // When right is true, the entry passed is the first whose label equals the caption; when
        // false, it is the first that differs. Position 0 and a newly made View are passed as the
        // tapped cell.
        page.ItemClickListener().onItemClick(View(page.requireContext()), 0, data.entries.first { (it.label == data.caption) == right })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRightAnswerFillsTheBlankAndEarnsGold() {
        val page = page()
        val data = page.viewModel.contentState.value!!
        answer(page, right = true)
        // The grid is four cells wide, so the blank sits at row height and column width, which is
        // index height*4+width.
        val blank = data.items[data.height * 4 + data.width]
        assertTrue(blank.active)
        assertEquals(data.caption, blank.note)
        assertSame(blank, page.viewModel.selectionState.value)
        assertEquals(1, page.viewModel.errorState.value!!.tally.hits)
        assertTrue(tracker.value > 0f)
    }

    // The page's observer of the counters, as the page joins it once in front
    @Test
    fun aWrongAnswerIsAMissWithoutGoldAndShowsTheWrongAnswerDialog() {
        val page = page()
        page.viewModel.errorState.observeForever(ErrorStateObserver(page))
        answer(page, right = false)
        assertEquals(1, page.viewModel.errorState.value!!.tally.misses)
        assertEquals(0f, tracker.value)
        assertTrue(page.childFragmentManager.findFragmentByTag("WrongTipsDialogFragment") is WrongTipsDialogFragment)
    }
}

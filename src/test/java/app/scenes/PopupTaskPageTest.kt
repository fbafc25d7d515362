/*
 * Opens ScenesTaskFragment in SafeContainerActivity through the static BasePopupActivity.pending
 * overlay. The scene is set on the activity's PopupScenesViewModel before the activity starts. The
 * tests then advance the main looper's clock to follow the tasks. Each task's version rises as the
 * tasks progress in order, and the page answers true once, only after all of them reach 3 and a
 * further wait has passed. pending is cleared after each test because it is static.
 */
package app.scenes

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.cache.dao.PromptOption
import app.databinding.ResultBinding
import app.media.model2.BiConsumer
import app.lifecycle.support.ProcessManager
import app.popup.scenes.BatteryLevelPopup
import app.popup.scenes.RamPopupScenes
import app.scenes.popup.manager.PopupScene
import app.scenes.result.observer.ScenesTaskFragment
import app.ui.safe.SafeContainerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupTaskPageTest {

    /** A scene without tasks. */
    private class EmptyScene : PopupScene() {
        /**
         * A scene with no tasks, so the page's answer depends on its fixed wait alone.
         */
        override fun createScene() = PromptOption(9, "key", "Title", "", "", "", "", "", "")
    }

    /**
     * Collects each boolean the page answers with, so a test can check both that it answered and
     * that it answered only once.
     */
    private val answers = ArrayList<Boolean>()

    @After
    fun clearPending() {
        BasePopupActivity.pending = null
    }

    /** Opens the task page in the pop-up screen with [scene] on the screen's view model. */
    private fun open(scene: PopupScene): Pair<ScenesTaskFragment, PopupScenesViewModel> {
        val page = ScenesTaskFragment()
        page.pendingCallback = BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) }
        BasePopupActivity.pending = AnimationOverlay("tasks", "tasks", page)
        // The activity is only created here, so the scene can be put on its view model before
        // start and resume bring the page up.
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        val viewModel = ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].apply { this.scene = scene }
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        return page to viewModel
    }

    @Test
    fun theBatteryScenesTasksRunInOrderOnTheTaskPageWhichAnswersWhenTheyAreDone() {
        val (page, viewModel) = open(BatteryLevelPopup())
        val tasks = viewModel.taskItems.value!!
        val list = (page.binding as ResultBinding).taskList

        assertEquals(2, tasks.size)
        // Right after opening, the first task is already at version 2 and the second is at 1.
        assertEquals(listOf(2, 1), tasks.map { it.version })
        assertEquals(2, list.adapter!!.itemCount)

        // After 700 ms of looper time the first task reaches 3 and the second moves to 2, yet no
        // answer has come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(listOf(3, 2), tasks.map { it.version })
        assertTrue(answers.isEmpty())

        // Ten more seconds finish the second task and the page's wait. The list is then measured
        // and laid out by hand, because nothing draws it in the test, so that its second row
        // exists and its done mark can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(3, 3), tasks.map { it.version })
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        val doneMark = list.getChildAt(1).findViewById<View>(app.core.IdRes.task_state_iv)
        assertEquals(View.VISIBLE, doneMark.visibility)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun aSceneWithoutTasksAnswersAfterTwoSeconds() {
        open(EmptyScene())

        // No answer comes at 1900 ms, and one comes after 200 ms more (2100 ms in all), so the
        // empty scene answers at about two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(answers.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(true), answers)
    }

    @Test
    fun theMemoryScenesTasksKillBackgroundAppsAndPutTheCountInTheScenesDetail() {
        val scene = RamPopupScenes()
        val (_, viewModel) = open(scene)
        assertEquals(3, viewModel.taskItems.value!!.size)

        // three tasks of 700 ms, then the page's 8 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(listOf(3, 3, 3), viewModel.taskItems.value!!.map { it.version })
        // The scene's detail must equal the text of killBackgroundApps' result, called again here.
        assertEquals(ProcessManager.killBackgroundApps().toString(), scene.scene.detail.toString())
        assertEquals(listOf(true), answers)
    }
}

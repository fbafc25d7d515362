/*
 * Checks BatteryPreFragment, the battery page shown inside SafeContainerActivity. A scene set on
 * the activity's PopupScenesViewModel decides the texts and buttons the page shows. The main
 * button answers (true, 1) and runs the host's action, and a second button appears only when the
 * scene's footer has text and answers (true, 2). BasePopupActivity.pending hands the page to the
 * activity and is cleared after each test. The first test instead checks that BatteryLevelPopup's
 * page hands its choice to the host and that the scene's type stays 2.
 */
package app.battery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.battery.scenes.ui.BatteryPreFragment
import app.cache.dao.PromptOption
import app.databinding.FragmentBatteryPreBinding
import app.popup.scenes.BatteryLevelPopup
import app.scenes.popup.manager.PopupScene
import app.ui.safe.SafeContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryPopupPageTest {

    /** A scene shown on the battery page; its kind is neither 17 nor 23, whose colours are hidden strings. */
    private class Scene(private val action: String) : PopupScene() {
        override fun createScene() =
            PromptOption(9, "key", "Title", "", "Battery drains fast", "Optimize", "12", "", "").apply { footer = action }
    }

    /**
     * Each answer is kept as a pair of ok and the button number.
     */
    private val results = ArrayList<Pair<Boolean, Int>>()

    @After
    fun clearPending() {
        // pending is static, so a page left in it would reach the next test's activity.
        BasePopupActivity.pending = null
    }

    /** Opens the scene's battery page in the pop-up screen, the scene set on the screen's view model first. */
    private fun open(scene: PopupScene, action: () -> Unit = {}): Pair<BatteryPreFragment, FragmentBatteryPreBinding> {
        // The callback ignores its first argument and records the answer.
        val page = BatteryPreFragment.newInstance { _, ok, which -> results.add(ok to which) }
        // The page must be pending before the activity is built, since the activity takes it from
        // here.
        BasePopupActivity.pending = AnimationOverlay("battery", "battery", page)
        // Only create runs here, so the scene and the action are set on the view model before
        // start and resume show the page.
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        // The view model comes from the activity's own store, so the scene set here belongs to
        // this activity.
        ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].apply {
            this.scene = scene
            viewModelAction = PopupScenesViewModel.PopupAction(action)
        }
        // The page is shown only now, with its scene already set, and its binding is read after
        // that.
        controller.start().resume()
        return page to page.binding
    }

    @Test
    fun theBatteryLevelScenesPageHandsItsChoiceToTheHostAndKeepsItsMode() {
        val scene = BatteryLevelPopup()
        val choices = ArrayList<Boolean>()
        // firstMatching is given the host's callback and returns the page that will call it.
        val page = scene.firstMatching { _: Fragment, ok: Boolean -> choices.add(ok) } as BatteryPreFragment

        // Answering false with button 2 reaches the host as a single false.
        page.resultCallback!!.accept(page, false, 2)

        assertEquals(listOf(false), choices)
        // Answering does not change the scene's type, which stays 2.
        assertEquals(2, scene.type)
    }

    @Test
    fun thePageShowsItsSceneAndItsMainButtonAnswersOneAndRunsTheHostsAction() {
        var ran = 0
        // An empty footer should leave only the main button.
        val (page, binding) = open(Scene("")) { ran++ }

        assertEquals("12", binding.valueView.text.toString())
        assertEquals("Battery drains fast", binding.descriptionView.text.toString())
        assertEquals("Optimize", binding.dismissButton.text.toString())
        // With no footer text, the second button is gone.
        assertEquals(View.GONE, binding.actionButton.visibility)

        binding.dismissButton.performClick()
        // The main button answers true with 1, and the host action runs once.
        assertEquals(listOf(true to 1), results)
        assertEquals(1, ran)
        // The callback is dropped after the answer, so a later click cannot answer again.
        assertNull(page.resultCallback)
    }

    @Test
    fun theSecondButtonShowsWithItsTextAndAnswersTwo() {
        val (_, binding) = open(Scene("Later"))

        // A footer of "Later" shows the second button with that text, and it answers 2.
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals("Later", binding.actionButton.text.toString())
        binding.actionButton.performClick()
        assertEquals(listOf(true to 2), results)
    }
}

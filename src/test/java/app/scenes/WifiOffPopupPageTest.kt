/*
 * Shows the page of the Wi-Fi-off pop-up and checks its texts and its single answer. The page
 * comes from WifiDisconnectPopup.firstMatching with a BiConsumer that records each answer. It is
 * wrapped in an AnimationOverlay in the class-level pending slot. A local Scene placed in the
 * activity's PopupScenesViewModel supplies the prompt whose title and body the page shows.
 */
package app.scenes

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.cache.dao.PromptOption
import app.media.model2.BiConsumer
import app.popup.scenes.WifiDisconnectPopup
import app.scenes.popup.manager.PopupScene
import app.ui.safe.SafeContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiOffPopupPageTest {

    /** A scene on the page; the Wi-Fi-off scene's own prompt parses a hidden (empty) colour. */
    private class Scene : PopupScene() {
        /**
         * As the assertions below show, the third argument ends up as the page's title and the
         * sixth as its body.
         */
        override fun createScene() = PromptOption(2, "key", "Wi-Fi is off", "", "", "Check the network", "", "", "")
    }

    @After
    fun clearPending() {
        // The pending slot is shared by every activity, so it is emptied after the test.
        BasePopupActivity.pending = null
    }

    @Test
    fun theWifiOffScenesPageShowsTheSceneAndAnswersOnceAsTheSceneAsks() {
        val answers = ArrayList<Boolean>()
        // firstMatching can return null; the !! makes the test fail at once if no page matches.
        val page = WifiDisconnectPopup().firstMatching(BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) })!!
        BasePopupActivity.pending = AnimationOverlay("wifi", "wifi", page)
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        // The local Scene is set after create and before start, so the page reads its prompt from
        // this scene.
        ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].scene = Scene()
        controller.start().resume()

        // requireView throws if the fragment has no view; after resume the page's view exists.
        val view = page.requireView()
        assertEquals("Wi-Fi is off", view.findViewById<TextView>(R.id.popup_dialog_title).text.toString())
        assertEquals("Check the network", view.findViewById<TextView>(R.id.popup_dialog_body).text.toString())
        // Two clicks leave exactly one answer, and it is false.
        view.findViewById<TextView>(R.id.popup_dialog_button).performClick()
        view.findViewById<TextView>(R.id.popup_dialog_button).performClick()
        assertEquals(listOf(false), answers)
    }
}

/*
 * Opens the pre-install page in SafeContainerActivity through the static BasePopupActivity.pending
 * overlay, with the scene put on the activity's PopupScenesViewModel between create and start. For
 * the install scene it checks that the page shows the app's file path, the hint and the button
 * text, and that a click answers true once and drops the callback. For another scene the page
 * answers false as soon as it opens. Lottie's cache is seeded before each test and cleared after,
 * together with pending.
 */
package app.scenes

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.cache.dao.AppEntry
import app.cache.dao.PromptOption
import app.media.model2.BiConsumer
import app.popup.scenes.AppInstallPopupScenes
import app.scenes.popup.manager.PopupScene
import app.ui.preinstall.scenes.PreInstallFragment
import app.ui.safe.SafeContainerActivity
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreInstallPageTest {

    private val answers = ArrayList<Boolean>()

    /** The page's pointer animation is named by a hidden (empty) string: a small animation stands under that name's cache key. */
    @Before
    fun cacheAnimation() {
        // The JSON is a 10-by-10, 30-frame composition with no layers, parsed synchronously so
        // that it is already in Lottie's cache when the page asks for it.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", "asset_")
    }

    @After
    fun clear() {
        BasePopupActivity.pending = null
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /** Opens [scene]'s page (the host's createFragment) in the pop-up screen, the scene on the screen's view model. */
    private fun open(scene: PopupScene, page: Fragment = scene.createFragment(BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) })!!): PreInstallFragment {
        BasePopupActivity.pending = AnimationOverlay("install", "install", page)
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].scene = scene
        // visible attaches and shows the window, so the page's views are on screen when the button
        // is clicked.
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return page as PreInstallFragment
    }

    @Test
    fun theInstallScenesPageShowsTheAppsPackageAndItsButtonAnswersTrue() {
        val scene = AppInstallPopupScenes()
        // taskRef carries the installed app's entry; its last value, the file path, is what the
        // page must show.
        scene.taskRef.set(AppEntry("com.example.game", "1.0", "Game", 0L, null, 2048L, "/sdcard/Download/game.apk"))
        scene.scene.hint = "An app was installed"
        scene.scene.body = "Clean"

        val page = open(scene)

        assertEquals("/sdcard/Download/game.apk", page.binding.pathText.text.toString())
        assertEquals("An app was installed", page.binding.descriptionText.text.toString())
        assertEquals("Clean", page.binding.installButton.text.toString())
        page.binding.installButton.performClick()
        assertEquals(listOf(true), answers)
        // The callback is cleared once it has answered.
        assertNull(page.callback)
    }

    @Test
    fun thePageOfAnotherSceneAnswersFalseAtOnce() {
        val other = object : PopupScene() {
            override fun createScene() = PromptOption(9, "key", "Title", "", "", "", "", "", "")
        }
        // This page gets its own recording callback, because it is built directly rather than
        // through the other scene's createFragment.
        val page = PreInstallFragment().apply { callback = BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) } }

        open(other, page)

        assertEquals(listOf(false), answers)
    }
}

/*
 * Opens ResultFragment in SafeContainerActivity through the static pending overlay. The view model
 * holds a scene whose prompt carries a detail and a caption, and its config holds a three-second
 * delay. The page must show both texts at once and answer true through its callback only after the
 * delay, then clear the callback. Lottie's cache is seeded before each test and cleared after,
 * along with pending.
 */
package app.scenes

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.PopupScenesViewModel
import app.cache.dao.PromptOption
import app.core.databinding.FragmentBinding
import app.media.model2.BiConsumer
import app.scenes.popup.manager.PopupScene
import app.scenes.result.ui.ResultFragment
import app.ui.safe.SafeContainerActivity
import com.airbnb.lottie.LottieCompositionFactory
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultPageTest {

    private class Scene : PopupScene() {
        /**
         * The last two of the nine values are the detail and the caption that the page must show.
         */
        override fun createScene() = PromptOption(9, "key", "Title", "", "", "", "", "12 MB freed", "Phone is clean")
    }

    /** The page's animation name is a hidden (empty) string: a small animation stands under that name's cache key. */
    @Before
    fun cacheAnimation() {
        // Parsed synchronously, so the composition is in Lottie's cache before the page loads its
        // animation.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", "asset_")
    }

    @After
    fun clear() {
        BasePopupActivity.pending = null
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theResultPageShowsTheScenesPromptAndAnswersAfterItsDelay() {
        val answers = ArrayList<Boolean>()
        val page = ResultFragment()
        page.resultCallback = BiConsumer { _: Fragment, ok: Boolean -> answers.add(ok) }
        BasePopupActivity.pending = AnimationOverlay("result", "result", page)
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java).create()
        ViewModelProvider(controller.get())[PopupScenesViewModel::class.java].apply {
            scene = Scene()
            // Set before start, so the page reads three seconds when it comes up.
            config.delaySeconds = 3
        }
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding as FragmentBinding
        assertEquals("12 MB freed", binding.detailText.text.toString())
        assertEquals("Phone is clean", binding.captionText.text.toString())
        // Two seconds of looper time are too early; one more second, three in all, brings the
        // single true answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(answers.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(true), answers)
        // The callback is dropped once it has answered.
        assertNull(page.resultCallback)
    }
}

package app.ui.scene

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.request.model.RequestParams
import app.ui.safe.SafeContainerActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneFragmentTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    /**
     * Lottie loads on the main looper: a load that fails on Lottie's own thread before the page sets its failure
     * listener would reach Lottie's default one, which throws.
     */
    @Before
    fun loadOnTheMainLooper() {
        LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
    }

    /** A failed load also stays in Lottie's task cache (its key is the hidden, empty digest). */
    @After
    fun clearPending() {
        BasePopupActivity.pending = null
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /** Shows the scene page in the pop-up screen; its request goes under the page's (hidden, empty) argument key. */
    private fun open(request: RequestParams?): Pair<SafeContainerActivity, SceneFragment> {
        val page = SceneFragment().apply {
            arguments = Bundle().apply { if (request != null) putParcelable("", request) }
        }
        BasePopupActivity.pending = AnimationOverlay("scene", "scene", page)
        val activity = Robolectric.buildActivity(SafeContainerActivity::class.java).setup().get()
        return activity to page
    }

    @Test
    fun thePageLoadsTheRequestsAnimationAndEndsTheSceneWhenItCannotBeFetched() {
        val url = "file:///no/such/scene.json"
        val (activity, page) = open(RequestParams(1, false, url))
        assertEquals(url, page.sceneViewModel.getState().animation)

        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageWithoutARequestOrWithoutAnAnimationEndsAtOnce() {
        assertTrue(open(null).first.isFinishing)
        assertTrue(open(RequestParams(1, false, "")).first.isFinishing)
    }

    @Test
    fun backWithoutAPathEndsTheScene() {
        val (activity, page) = open(RequestParams(1, false, "file:///no/such/scene.json"))
        BackClickListener(page).onClick(null)
        assertTrue(activity.isFinishing)
    }
}

package app.mirorio

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import app.base.fragment.ErrorState
import app.mirorio.home.fragment.ScratchHomeFragment
import app.network.config.ServerSettings
import app.page.viewmodel.PageViewModel
import app.scratch.ui.binding.ScratchCardItemBinding
import app.scratch.ui.binding.ScratchLayoutBinding
import app.scratch.ui.mirorio.R
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The scratch page as its route gives it. Its layouts cannot be bound here (their tags and the
 * include's name are hidden strings), so the page gets its two bindings made on the same views.
 */
@RunWith(RobolectricTestRunner::class)
class ScratchHomeFragmentTest {
    private val server = MockWebServer().also { it.start() }
    private val oldUrl = ServerSettings.baseUrl.also { ServerSettings.baseUrl = server.url("/").toString() }

    @After
    fun stop() {
        ServerSettings.baseUrl = oldUrl
        server.shutdown()
    }

    /** The routed page, created in a host, with its saved state [json] loaded. */
    private fun page(json: String): Pair<ScratchHomeFragment, PageViewModel> {
        server.enqueue(MockResponse().setBody(json))
        repeat(4) { server.enqueue(MockResponse()) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as ScratchHomeFragment
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        val content = ScratchCardItemBinding(null, activity.layoutInflater.inflate(R.layout.scratch_layout_mirorio, null, false))
        val root = ConstraintLayout(activity)
        fragment.binding = ScratchLayoutBinding::class.java
            .getDeclaredConstructor(DataBindingComponent::class.java, View::class.java, Array<Any>::class.java)
            .apply { isAccessible = true }
            .newInstance(null, root, arrayOf(root, NestedScrollView(activity), content, null))
        val model = fragment.scratchViewModel()
        val end = System.currentTimeMillis() + 5000
        while (model.loading.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return fragment to model
    }

    @Test
    fun eachScratchAwardsAfterItsAnimationAndEveryFourthThroughARewardVideo() {
        val (fragment, model) = page("""{"size":50,"enabled":true,"timestamp":${System.currentTimeMillis()}}""")
        var direct = 0
        listOf(model.smallScale, model.mediumScale, model.largeScale).forEach { it.observeForever { direct++ } }
        var videos = 0
        model.fontSize.observeForever { videos++ }

        repeat(3) { fragment.animationListener.onAnimationEnd(ValueAnimator()) }
        assertEquals(3, direct)
        assertEquals(0, videos)
        fragment.animationListener.onAnimationEnd(ValueAnimator())
        assertEquals(3, direct)
        assertEquals(1, videos)
        assertEquals(46, model.currentPage)
        assertTrue(fragment.requireBinding().contentBinding.onButton.isEnabled)
        // the day's state is kept on the server after each scratch (the saves may arrive in any order)
        server.takeRequest(5, TimeUnit.SECONDS)
        val saved = (1..4).map { server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8() }
        assertTrue(saved.toString(), saved.any { it.contains("\"size\":46") })
    }

    @Test
    fun withNoScratchLeftTheCardOnlyWarns() {
        val (fragment, model) = page("""{"size":0,"enabled":true,"timestamp":${System.currentTimeMillis()}}""")
        var awards = 0
        listOf(model.smallScale, model.mediumScale, model.largeScale).forEach { it.observeForever { awards++ } }

        fragment.animationListener.onAnimationEnd(ValueAnimator())
        assertTrue(model.stateHolder.value is ErrorState)
        assertEquals(0, awards)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedScratchRequestReachesNoGlobalErrorHook() {
        val (fragment, _) = page("""{"size":50,"enabled":true,"timestamp":${System.currentTimeMillis()}}""")
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled.add(it) }
        try {
            // the page's set-up stops at its toolbar (its layout is unbound here), after the scratch button is wired
            runCatching { fragment.initView() }
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
            }
            val asked = server.requestCount
            fragment.requireBinding().contentBinding.onButton.performClick()
            val end = System.currentTimeMillis() + 5000
            while (server.requestCount == asked && System.currentTimeMillis() < end) Thread.sleep(10)
            repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(asked + 1, server.requestCount)
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}

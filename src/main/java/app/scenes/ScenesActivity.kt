package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.content.ApiConstants
import app.content.TrackInfo
import app.media.model2.ValueConsumer
import app.scenes.viewmodel.ResultConsumer
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Scene host: a function card's launchCleaner opens it with the card's TrackInfo; the scene's
 * view model takes the card of that type, and the card shows its detail page in the frame, then,
 * after the scene's ad, its result header and page.
 */
class ScenesActivity : FragmentActivity() {

    var trackInfo: TrackInfo? = null

    /** The scene's view model: the card's steps and its ad. */
    val viewModel: ScenesViewModel get() = getViewModel(this)

    /** An ad result came while the host was away (ScenesViewModel.mode), and its value. */
    var isLoading = false
    var initialized = false

    /** The ad step under way, with the continuation that it resumes. */
    private var adStep: ResultConsumer? = null

    /** An observer of [ScenesViewModel.mode] that the host holds while it waits (LiveDataObserver removes it); nothing sets it yet. */
    var pendingStep: Observer<Boolean?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        trackInfo = intent.getParcelableExtra(EXTRA_TRACK_INFO)
        val frame = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(frame)
        viewModel.setScene(trackInfo)
        val panel = trackInfo?.let { CacheManager.getInstance().getExecutor(it.type) }
        // when the detail page's steps have run, the scene's ad comes, then the result
        panel?.showDetail(this, frame, ValueConsumer { running -> if (!running) showAd(panel, frame) })
    }

    /** Runs the scene's ad step; then [panel] shows its result in [frame], of the kind its card's category gives (by order). */
    private fun showAd(panel: CleanupPanel, frame: ViewGroup) {
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { continuation ->
                val step = ResultConsumer(this@ScenesActivity, continuation)
                adStep = step
                viewModel.checkAndDownload(this@ScenesActivity, step)
            }
            adStep = null
            val kind = ApiConstants.entries.getOrElse(panel.getInfo().category?.ordinal ?: 0) { ApiConstants.DEFAULT }
            panel.showAction(this@ScenesActivity, frame, kind)
            panel.showWarning(this@ScenesActivity, frame, kind)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.mode.value = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.mode.value = false
        if (isLoading) {
            isLoading = false
            adStep?.continuation?.resume(initialized)
        }
    }

    companion object {
        const val EXTRA_TRACK_INFO = "track_info"

        @JvmStatic
        fun getViewModel(activity: ScenesActivity): ScenesViewModel =
            ViewModelProvider(activity, RunnerViewModelFactory()).get(ScenesViewModel::class.java)

        @JvmStatic
        fun startActivity(context: Context, info: TrackInfo) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_TRACK_INFO, info)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

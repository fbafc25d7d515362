package app.core.feature.ui.scene.test.network

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.content.ContentItem
import app.download.progress.getTaskData
import app.download.progress.taskDataDelay
import app.download.progress.taskDataInit
import app.scenes.viewmodel.ScenesViewModel
import app.ui.databinding.NetworkSpeedBinding
import app.ui.databinding.WatchTipIncludeBinding
import app.ui.open.databinding.HeaderIncludeBinding
import app.media.model2.ValueConsumer
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.Continuation

// The speed test page's names for the parts it runs on.

/** The connection step: the delay to the test host through the shell's ping (progress 30). */
@Suppress("UNUSED_PARAMETER")
fun ConnectionStepAction(viewModel: NetworkTestViewModel, completion: Continuation<*>?): suspend () -> Boolean =
    { viewModel.taskDataInit() }

/** The speed step: the download from the configured test URL until its time is up (progress 60). */
@Suppress("UNUSED_PARAMETER")
fun SpeedStepAction(viewModel: NetworkTestViewModel, owner: LifecycleOwner, completion: Continuation<*>?): suspend () -> Boolean =
    { getTaskData(viewModel, owner) }

/** The last step: a short wait, then the progress is full (100). */
@Suppress("UNUSED_PARAMETER")
fun LatencyStepAction(viewModel: NetworkTestViewModel, completion: Continuation<*>?): suspend () -> Boolean =
    { viewModel.taskDataDelay() }

/** The scene's enter and exit animations are the scene view model's first and last frame ranges. */
fun ScenesViewModel.playEnterAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) = loadAnimation(view, callback)

fun ScenesViewModel.playExitAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) = playAnimationAndFinish(view, callback)

/** The scene's state is its ad's loading result. */
val ScenesViewModel.sceneState: LiveData<Boolean?> get() = adLoaded

/** The scene's card info. */
val ScenesViewModel.sceneInfo: ContentItem get() = getSceneStore().getInfo()

/** The card's result line (its subtitle, which the scenes' result headers show); the last one stays. */
fun ContentItem.addResult(result: String) {
    subtitle = result
}

/** The card's detail line (its description); the last one stays. */
fun ContentItem.addDetail(detail: String) {
    description = detail
}

val NetworkSpeedBinding.animationView: LottieAnimationView get() = networkSpeedLottie
val NetworkSpeedBinding.nameText: TextView get() = networkNameTv
val NetworkSpeedBinding.speedText: TextView get() = networkSpeedTv
val NetworkSpeedBinding.statusText: TextView get() = networkSpeedUpDescTv

/** The task list's frame, shown over the page while the test runs. */
val NetworkSpeedBinding.maskView: View get() = taskLayout
val NetworkSpeedBinding.bottomLayout: WatchTipIncludeBinding get() = watchTipBinding
val NetworkSpeedBinding.toolbarLayout: HeaderIncludeBinding get() = headerBinding
val HeaderIncludeBinding.toolbarContainer: View get() = root

/** The page's speed test view model and its factory (in app.download.progress, with its steps). */
typealias NetworkTestViewModel = app.download.progress.NetworkTestViewModel

typealias NetworkTestViewModelFactory = app.download.progress.NetworkTestViewModelFactory

package common.launch.splash.model.loading

import app.splash.coroutine.SplashViewModel
import app.splash.coroutine.loadTimeout
import kotlinx.coroutines.CoroutineScope

/**
 * The launch screen's loading task: reports progress into [viewModel] for [duration] ms, then
 * sets it to 100 and calls [onFinished], if given.
 */
class ProgressLoadTask(
    private val viewModel: SplashViewModel,
    private val duration: Long,
    private val onFinished: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadTimeout(viewModel, duration)
        viewModel.progress.postValue(100f)
        onFinished?.invoke()
    }
}

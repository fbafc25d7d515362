package app.cleanup.databinding2

import app.media.model2.BiConsumer
import kotlinx.coroutines.CoroutineScope

/** Suspend block of BaseHomeViewModel.startFlow: reports step 3 without a payload. */
class StartFlowContinuation(private val viewModel: BiConsumer<Int, Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accept(3, null)
    }
}

package common.launch.coroutines.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a task in a ViewModel's scope, so that it is cancelled when the ViewModel is cleared.
 */
object ScopeLauncher {

    @JvmStatic
    fun launch(viewModel: ViewModel, task: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = task)
}

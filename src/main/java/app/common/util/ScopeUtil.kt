package app.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts work in a view model's scope. */
object ScopeUtil {
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch { block() }

    fun launchWithScope(viewModel: ViewModel, block: suspend () -> Unit): Job = launch(viewModel, block)
}

/** Starts [block] in this view model's scope. */
fun ViewModel.launchWithScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

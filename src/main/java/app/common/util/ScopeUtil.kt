/*
 * Runs a suspend block in the ViewModel's scope and prints any Throwable it throws, cancellation
 * included, so nothing reaches the scope.
 */
package app.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 在协程中执行代码，异常时打印堆栈
 */
fun <T> launchWithScope(vm: ViewModel, block: suspend () -> T) = vm.viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

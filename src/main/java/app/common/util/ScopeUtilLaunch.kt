package app.common.util

import androidx.lifecycle.ViewModel

/** ScopeUtil.kt's [launchWithScope] under the object name that the Wi-Fi check calls. */
object ScopeUtil {
    fun launch(vm: ViewModel, block: suspend () -> Unit) = launchWithScope(vm, block)
}

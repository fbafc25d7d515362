package app.notify.content

import app.bounds.LogHelper

class ToggleEnabledFunction(
    val model: NotifyContentFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        LogHelper.logDebug(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 82) + index
        )
        val listener = model.viewModel
        listener.selectionChanged.value = true
    }
}

/*
 * Switches the owner's screen to its in-progress state: progressView becomes visible and
 * resultView is removed from layout.
 */
package app.clean.fragment

import android.view.View
import app.ui.binding2.CleanFragmentBinding

/**
 * 显示 progressView，隐藏 resultView。
 */
internal class ToggleCleanViewsAction(
    private val owner: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if owner.binding is not a CleanFragmentBinding.
        val bindingInstance = owner.binding as CleanFragmentBinding
        bindingInstance.progressView.visibility = View.VISIBLE
        bindingInstance.resultView.visibility = View.GONE
    }
}

package app.settings.dialog

import android.view.View
import app.ui.databinding.NotifyCoverBinding

/** A run starts: the idle animation gives way and the button shows the running state. */
class CoverHideAction(private val binding: NotifyCoverBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.active = true
        binding.introView.visibility = View.GONE
        DustFragment.applySelection(fragment, binding, true)
    }
}

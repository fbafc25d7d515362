package app.settings.dialog

import android.view.View
import app.ui.databinding.NotifyCoverBinding

/** A run is stopped: the screen goes back to idle. */
class CoverResetAction(private val binding: NotifyCoverBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.active = false
        binding.introView.visibility = View.VISIBLE
        DustFragment.applySelection(fragment, binding, false)
    }
}

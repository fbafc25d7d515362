package app.settings.dialog

import app.ui.databinding.NotifyCoverBinding

/** Shows a run's progress in percent. */
class ProgressUpdateAction(private val binding: NotifyCoverBinding) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        binding.subtitleText.text = "$progress%"
    }
}

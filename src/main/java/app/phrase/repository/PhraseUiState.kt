package app.phrase.repository

import androidx.fragment.app.FragmentActivity
import app.lottery.dialog.FontSize
import app.phrase.viewmodel.PhraseViewModel
import app.progress.tracker.ProgressTracker
import app.ui.settings.option.BandListener

/**
 * The idiom game's answer as shown: its band ([valueState]: right or wrong), reported to the
 * view model, and its gold.
 */
class PhraseUiState {
    var viewModel: PhraseViewModel? = null

    var valueState: FontSize = FontSize.CORRECT

    val bandListener: BandListener?
        get() = viewModel?.let { model -> BandListener { position, value, type -> model.onUpdate(position, value, type) } }

    // A right answer's gold goes to the balance; then the round ends
    fun showProgress(progress: Float, activity: FragmentActivity) {
        if (progress > 0f) ProgressTracker.getInstance().addProgress(progress)
        viewModel?.onFinish(progress)
    }
}

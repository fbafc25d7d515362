package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lottery.dialog.LotteryPresenter
import app.lottery.dialog.WrongTipsDialogFragment
import app.model.Metrics
import app.model.Report
import app.progress.tracker.ProgressTracker
import game.phrase.adapter.AnswerAdapter
import game.phrase.adapter.PhraseAdapter
import kotlinx.coroutines.Job

/** The toolbar's listener of the idiom page under the name the page sets it by. */
typealias AnimationHost = PhraseNavigationListener

/** Makes the idiom game's view model, shared by the page's activity. */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhraseViewModel() as T
}

/** A wrong answer (the tally's misses go up) shows the wrong-answer dialog. */
class ErrorStateObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    private var misses: Int? = null

    override fun onChanged(value: T) {
        val now = (value as Report).tally.misses
        val before = misses
        misses = now
        if (before != null && now > before) {
            val dialog = WrongTipsDialogFragment()
            LotteryPresenter(fragment).requestWithCallback(dialog, fragment.childFragmentManager, dialog.javaClass.simpleName) {}
        }
    }
}

/** An answer's gold is in (the status after it): the page shows the new balance. */
class CleanApkContinuation<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) = fragment.updateProgress()
}

/** The finished rounds: the page's reward video reports its events to [StateActionHandler]. */
class NewsAdBinding(val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.viewModel.rewardHelper.listener = StateActionHandler(this)
    }
}

// The page's adapters, jobs and counters under the names its observers use
var PhraseFragment.listener: PhraseAdapter?
    get() = phraseAdapter
    set(value) { phraseAdapter = value }

var PhraseFragment.answerAdapter: AnswerAdapter?
    get() = itemClickListener
    set(value) { itemClickListener = value }

var PhraseFragment.refreshJob: Job?
    get() = overlayJob
    set(value) { overlayJob = value }

var PhraseFragment.rewardChancesLeft: Int
    get() = remainHearts ?: 0
    set(value) { remainHearts = value }

/** The header shows the coin balance. */
fun PhraseFragment.updateProgress() = binding.header.setWalletBalance(ProgressTracker.getInstance().value)

// The view model's answer flags and counters under the names the page uses
var PhraseViewModel.isSubmitting: Boolean
    get() = flag
    set(value) { flag = value }

var PhraseViewModel.isAnswered: Boolean
    get() = isActive
    set(value) { isActive = value }

fun PhraseViewModel.saveLevel(level: Report) = savePhrase(level)

/** The day's counters as the refill resets them: the answers used. */
val Report.progress: Metrics get() = metrics

var Metrics.current: Int
    get() = size
    set(value) { size = value }

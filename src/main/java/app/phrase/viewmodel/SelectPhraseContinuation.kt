package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.lottery.dialog.FontSize
import app.progress.tracker.ProgressTracker
import app.phrase.repository.PhraseUiState
import app.model.Badge
import app.model.Item
import app.logging.AppLogger
// Checks the chosen badge against the item, records the answer and updates the progress UI.
internal suspend fun PhraseViewModel.selectPhrase(item: Item, badge: Badge, activity: FragmentActivity) {
    val status = lazyState.dao.checkPhrase(item.title, badge.label)
    if (status) {
        val correct = (item.title == badge.label)
        errorState.report?.let { report ->
            report.metrics.totalAttempts++
            if (correct) {
                report.metrics.correctAnswers++
                report.metrics.sessionCorrect++
            }
            report.tally.totalAnswered++
            if (correct) {
                report.tally.correctScore++
            }

            lazyState.store.saveMetrics(report.metrics)
            lazyState.store.saveTally(report.tally)
            
            errorState.publish(report)
        }

        if (!correct) {
            AppLogger.logError(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 216))
        }

        val state = initializedState.value as PhraseUiState
        val maxScore = errorState.report?.let { it.metrics.capacity - it.metrics.totalAttempts } ?: 0
        val scoreIncrease = if (correct && (maxScore > 0)) ProgressTracker.getInstance().nextIncrement() else 0.0f

        state.valueState = if (correct) FontSize.CORRECT else FontSize.WRONG
        state.bandListener?.onBandChanged(scoreIncrease, maxScore, state.valueState)
        state.showProgress(scoreIncrease, activity)
    } else {
        showToast(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 44))
    }

    isReady = false
}

/*
 * Extends PhraseViewModel with answer handling. A DAO check decides whether anything is scored. On
 * success the shared report is mutated, persisted and reassigned, then the UI state shows the
 * outcome and progress. `flag` is cleared on every path.
 */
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
    // A false result skips all scoring and only shows a toast.
    val status = lazyState.dao.checkPhrase(item.title.orEmpty(), badge.label)
    if (status) {
        val correct = (item.title == badge.label)
        // With no report held, nothing is counted or stored.
        errorState.value?.let { report ->
            report.metrics.size++
            if (correct) {
                report.metrics.offset++
            }
            if (correct) {
                report.tally.hits++
            } else {
                report.tally.misses++
            }

            lazyState.store.post(report.metrics)
            lazyState.store.updateCurrent(report.tally)
            
            errorState.value = report
        }

        if (!correct) {
            AppLogger.e(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 216))
        }

        // The unchecked cast throws if the state is not a PhraseUiState.
        val state = initializedState.value as PhraseUiState
        // Slots left are read after `size` was incremented: capacity 10 and size 4 give 6, and a
        // missing report gives 0.
        val maxScore = errorState.value?.let { it.metrics.capacity - it.metrics.size } ?: 0
        // Progress grows only for a correct answer while slots remain.
        val scoreIncrease = if (correct && (maxScore > 0)) ProgressTracker.getInstance().computeProgressDelta() else 0.0f

        state.valueState = if (correct) FontSize.CORRECT else FontSize.WRONG
        state.bandListener?.onBandChanged(scoreIncrease, maxScore, state.valueState)
        state.showProgress(scoreIncrease, activity)
    } else {
        showToast(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 44))
    }

    flag = false
}

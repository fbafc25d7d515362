/*
 * Handles a click by logging an analytics event and showing a message, then runs three steps in
 * order through CleanApkContinuation: CleanTask on the selected items, DelayTask, and a step that
 * hides progress. An empty selection returns at once, so nothing is logged or run.
 */
package app.clean.media.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.common.helper.step.runner.CleanApkContinuation
import app.analytics.events.AnalyticsTracker
import app.ui.selection.SelectionManager
import app.text.StringDecoder
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StepClickListener(private val fragment: CleanupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedList = SelectionManager.getInstance().selectedItems
        if (selectedList.isEmpty()) return
        // log event
        val items = fragment.getViewModel().items
        val event = StringDecoder.decode(
            byteArrayOf(), 74
        )
        // The category follows the view model's item count: 2 and 4 each pick their own string,
        // and any other count picks a third.
        val category = when (items) {
            2 -> OOOO0o.oO00oOO0(
                byteArrayOf(), 12
            )

            4 -> OOOO0o.oO00oOO0(
                byteArrayOf(), 139
            )

            else -> StringDecoder.decode(
                byteArrayOf(), 160
            )
        }
        AnalyticsTracker.logTimedEvent(event, category)
        fragment.showMessage(StringDecoder.decode(
            byteArrayOf(), 163
        ))
        fragment.setBusy(false)
        val steps = CleanApkContinuation(
            null
        ).apply {
            // Steps run in the order they are added, and CleanTask works on the list exactly as
            // SelectionManager returned it.
            add(CleanTask(fragment, selectedList))
            add(DelayTask(fragment))
            add(object : CleanApkContinuation.AnimationOverlay() {
                override suspend fun run(): Boolean = suspendCoroutine { cont ->
                    // the runner's continuation wrapper is resumed, not the raw continuation
                    val stepCont = CleanApkContinuation.StepContinuation(cont)
                    fragment.hideProgress()
                    stepCont.resume(true)
                }
            })
        }
        // runAll suspends, so it is launched in the fragment's lifecycleScope instead of being
        // called from onClick.
        fragment.lifecycleScope.launch { steps.runAll() }
    }
}

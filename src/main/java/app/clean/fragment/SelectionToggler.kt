/*
 * Handles a selection change for one Chapter by adding or subtracting its durationMillis on the
 * view model's startMillis total and adding or removing it in the segments list. It then
 * republishes the whole state through itemsLive.
 */
package app.clean.fragment

import app.model.sync.Chapter
import cleanup.junk.viewmodel.JunkStatsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SelectionToggler(val store: TxCleanFragment) : Lambda<Unit>(2),
    (Boolean, Chapter) -> Unit {
    override fun invoke(selected: Boolean, segment: Chapter) {
        val vm = store.viewModel as JunkStatsViewModel
        val useFlag = TxCleanFragment.DEFAULT_FLAG
        if (selected) {
            val stats = vm.state
            stats.startMillis += segment.durationMillis
            val items = stats.segments
            // Drop an earlier entry first so the segment is listed only once
            if (items != null && items.contains(segment)) {
                vm.state.segments?.remove(segment)
            }
            vm.state.segments?.add(segment)
        } else {
            val stats = vm.state
            // Deselecting subtracts the duration even when the segment is not in the list.
            stats.startMillis -= segment.durationMillis
            val items = stats.segments
            if (items != null && items.contains(segment)) {
                vm.state.segments?.remove(segment)
            }
        }
        // Reassigning the same mutated state object is what pushes the change out to itemsLive's
        // observers.
        vm.itemsLive.value = vm.state
    }
}

package app.clean.fragment

import app.model.sync.Chapter
import cleanup.junk.viewmodel.JunkStatsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SelectionToggler(val store: TxCleanFragment) : Lambda<Unit>(2),
    Function2<Boolean, Chapter, Unit> {
    override fun invoke(selected: Boolean, segment: Chapter) {
        val vm = store.viewModel as JunkStatsViewModel
        val useFlag = TxCleanFragment.defaultFlag
        if (selected) {
            val stats = vm.junkStats
            stats.selectedSize += segment.size
            val items = stats.selectedItems
            // Drop an earlier entry first so the segment is listed only once
            if (items != null && items.contains(segment)) {
                vm.junkStats.selectedItems?.remove(segment)
            }
            vm.junkStats.selectedItems?.add(segment)
        } else {
            val stats = vm.junkStats
            stats.selectedSize -= segment.size
            val items = stats.selectedItems
            if (items != null && items.contains(segment)) {
                vm.junkStats.selectedItems?.remove(segment)
            }
        }
        vm.statsState.update(vm.junkStats)
    }
}

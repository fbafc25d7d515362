package app.scenes.result.observer

/**
 * Refreshes the list item at the posted position when it is in range.
 */
class ItemChangedObserver<T>(
    private val fragment: ScenesTaskFragment
) : androidx.lifecycle.Observer<T?> {
    override fun onChanged(value: T?) {
        val index = (value as Int?) ?: -1
        val total = fragment.sharedViewModel.items.size
        if (index in 0 until total) {
            fragment.sharedViewModel.notifyItemChanged(index)
        }
    }

}

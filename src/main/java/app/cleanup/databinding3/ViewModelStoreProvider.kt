package app.cleanup.databinding3

import androidx.lifecycle.ViewModelStore

/** A recycle bin page shares its screen's view model. */
class ViewModelStoreProvider(private val page: RecycledPageFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = page.requireActivity().viewModelStore
}

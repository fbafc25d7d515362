/*
 * Holds the home screen's shared state. resultLiveData carries the FuncGroup built by
 * BaseHomeFragment, and pageIndexLiveData carries a page index or scan state. The three loadPage
 * helpers build ConfigState objects through FuncConfigStore, each passing its own fixed last
 * argument.
 */
package app.cleanup.databinding2

import androidx.lifecycle.MutableLiveData
import app.content.ConfigState
import app.func.data.FuncConfigStore
import app.func.data.FuncGroup
import app.ui.base2.BaseViewModel

class BaseHomeViewModel : BaseViewModel() {
    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85)
        }
    }

    val resultLiveData = MutableLiveData<FuncGroup>()
    /**
     * BaseHomeFragment reads the usage history from this store when it filters visibility.
     */
    val repository = FuncConfigStore()

    val pageIndexLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * The loaders differ only in the fixed last argument. For example, loadPageLarge(5) calls
     * createConfig(5, false, false, 20), while the small and medium loaders pass 10 and 40.
     */
    fun loadPageLarge(large: Int, small: Boolean = false, medium: Boolean = false): ConfigState {
        return repository.createConfig(large, small, medium, 20)
    }

    fun loadPageSmall(small: Int, medium: Boolean = false, large: Boolean = false): ConfigState {
        return repository.createConfig(small, medium, large, 10)
    }

    fun loadPageMedium(medium: Int, small: Boolean = false, large: Boolean = false): ConfigState {
        return repository.createConfig(medium, small, large, 40)
    }

    fun setPageIndex(index: Int) {
        // postValue lets this be called from any thread; several calls made before the main thread
        // runs may deliver only the last value.
        pageIndexLiveData.postValue(index)
    }

    /** The scan card's state (1: waiting for the storage permission), which the header's background follows. */
    fun updateScanState(state: Int) = setPageIndex(state)
}

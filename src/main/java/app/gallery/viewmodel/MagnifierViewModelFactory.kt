/*
 * create ignores modelClass and builds a new MagnifierViewModel every time.
 */
package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the magnifier's [MagnifierViewModel]. */
class MagnifierViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for another class fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MagnifierViewModel() as T
}

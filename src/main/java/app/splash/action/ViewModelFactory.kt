/*
 * Factory that ignores the requested class and returns a new `PageCacheViewModel` cast to `T` for
 * any request.
 */
package app.splash.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PageCacheViewModel() as T
}

package app.cache.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the junk screens' view models through their no-argument constructors. */
class CacheViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}

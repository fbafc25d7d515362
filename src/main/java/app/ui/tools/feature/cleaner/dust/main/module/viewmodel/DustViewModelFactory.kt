/*
 * Gives a ViewModelProvider a new DustViewModel on each create call, once it has checked that the
 * asked class can hold one.
 */
package app.ui.tools.feature.cleaner.dust.main.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DustViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModel itself passes this check; an unrelated class throws IllegalArgumentException
        // carrying its name.
        require(modelClass.isAssignableFrom(DustViewModel::class.java)) { modelClass.name }
        return DustViewModel() as T
    }
}

/*
 * Makes a NotifyViewModel for any class asked for, through an unchecked cast.
 */
package app.notify.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotifyViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotifyViewModel() as T
}

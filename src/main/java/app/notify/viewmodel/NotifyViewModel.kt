package app.notify.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseViewModel

/**
 * The notification cleaner's selection: whether every listed notification is selected, and a
 * signal that one item's selection changed.
 */
class NotifyViewModel : BaseViewModel() {

    val allSelected = MutableLiveData<Boolean>()

    val selectionChanged = MutableLiveData<Boolean>()

    fun selectAll(selected: Boolean) {
        allSelected.value = selected
    }
}

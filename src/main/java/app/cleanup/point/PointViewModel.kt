/*
 * Fetches available networks on viewModelScope and publishes them to menuLiveData, which
 * menuListData exposes to observers.
 */
package app.cleanup.point

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.TextToken
import app.security.data.ServiceHolder
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

class PointViewModel: BaseViewModel() {
    private val repository by lazy { ServiceHolder() }
    private val menuLiveData = MutableLiveData<List<TextToken>>()
    var menuListData = menuLiveData

    fun getMenuList() {
        viewModelScope.launch {
            // Each call replaces the whole list, and the value setter runs on the main dispatcher.
            menuLiveData.value = repository.lazy.value.getAvailableNetworks()
        }
    }
}

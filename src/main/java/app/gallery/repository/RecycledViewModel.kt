package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favorites.model.Favorite
import app.ui.base2.BaseViewModel

/** The recycle bin screens' model: the records of one tab, read from [RecycledStore]. */
class RecycledViewModel(private val store: RecycledStore) : BaseViewModel() {

    fun getItemsByType(type: String): LiveData<List<Favorite>> = store.getItemsByType(type)

    class Factory(private val store: RecycledStore) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RecycledViewModel(store) as T
    }
}

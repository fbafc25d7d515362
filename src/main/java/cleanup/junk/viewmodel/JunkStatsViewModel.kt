/*
 * Holds a SyncState and a LiveData for SyncState values, and is built through
 * JunkStatsViewModelFactory. The factory ignores modelClass and always returns a
 * JunkStatsViewModel with an unchecked cast to T.
 */
package cleanup.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseViewModel
import app.model.sync.SyncState
import app.text.StringDecoder

class JunkStatsViewModel : BaseViewModel() {
    var state = SyncState()
    var itemsLive = MutableLiveData<SyncState>()

    class JunkStatsViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return JunkStatsViewModel() as T
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 40)
    }
}

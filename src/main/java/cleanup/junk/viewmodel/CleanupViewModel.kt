package cleanup.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.data.scan.JunkInfo
import app.ui.base2.BaseViewModel
import app.cleanup.junk.model.ResultHolder

class CleanupViewModel : BaseViewModel() {
    var itemsLive = MutableLiveData<ResultHolder>()
    var countLive = MutableLiveData<Int>()
    var stepsLive = MutableLiveData<app.model.sync.ResultHolder>()
    var junkInfo: JunkInfo? = null

    var currentState = 0

    /** The document that a page asks to open (DocumentSortFragment). */
    val openFileAction = MutableLiveData<app.clean.media.task.FileWrapper>()

    class CleanupViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return CleanupViewModel() as T
        }
    }

    /** The factory under the name that the media list (CyleLorFragment) gives it. */
    class ProviderFactory : ViewModelProvider.Factory by CleanupViewModelFactory()

    /** The factory under the name that the documents pages and their host give it. */
    class Factory : ViewModelProvider.Factory by CleanupViewModelFactory()
}

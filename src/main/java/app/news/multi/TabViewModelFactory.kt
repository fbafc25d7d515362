/*
 * Supplies NewsMultiViewModel instances, each with a new NewsRepository, to a ViewModelProvider;
 * it rejects any other requested class with IllegalArgumentException.
 */
package app.news.multi

import app.news.databinding.NewsRepository
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class MultiUserViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            // The cast holds because modelClass is NewsMultiViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 67))
    }
}

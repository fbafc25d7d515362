/*
 * Creates NewsSingleViewModel instances for ViewModelProvider, each with a new NewsRepository, and
 * throws IllegalArgumentException for any other requested class.
 */
package app.feed.refresh

import app.news.repo.NewsRepository
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class NewsSingleViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when ViewModel or another supertype of NewsSingleViewModel
        // is requested.
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(
                repository = NewsRepository()
            ) as T
        }
        throw IllegalArgumentException(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 131)
        )
    }
}

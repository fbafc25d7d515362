/*
 * Builds the hot-news view model with a new NewsRepository, and rejects any class that the view
 * model cannot be assigned to.
 */
package app.feed.news.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.repository.NewsRepository

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentMainScrollPartBinding::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentMainScrollPartBinding(NewsRepository()) as T
        }
        // Reached for any class that the view model cannot be assigned to.
        throw IllegalArgumentException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 119))
    }
}

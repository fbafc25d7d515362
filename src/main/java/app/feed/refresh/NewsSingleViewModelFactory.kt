package app.feed.refresh

import app.news.repo.NewsRepository
import ooOOOOo0.oO0OoOo0.oo0000OO
import ooOOOOo0.oO0OoOo0.oo0O00Oo

class NewsSingleViewModelFactory : oo0000OO.o0oo00Oo {

    override fun <T : oo0O00Oo?> OOOO0o(modelClass: Class<T>): T {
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

package app.news.multi

import app.news.databinding.NewsRepository
import ooOOOOo0.oO0OoOo0.oo0000OO
import ooOOOOo0.oO0OoOo0.oo0O00Oo

class MultiUserViewModelFactory() : oo0000OO.o0oo00Oo {
    override fun <T : oo0O00Oo> OOOO0o(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 67))
    }
}

package app.search.result

import androidx.lifecycle.LiveData

/** The hot words under the name the refresh writes them: [SearchViewModel.hotwordList]. */
val SearchViewModel.hotwords get() = hotwordList

/** The keyword that [SearchViewModel.openSearchResult] set ([SearchViewModel.searchText]), as the result page reads it. */
val SearchViewModel.keywordEvent: KeywordEvent get() = KeywordEvent(searchText)

class KeywordEvent(private val source: LiveData<CharSequence>) {
    fun getContentIfNotHandled(): CharSequence? = source.value
}

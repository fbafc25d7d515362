/*
 * Runs loadPhrasesBlock on the IO dispatcher in viewModelScope, then writes its result to
 * errorState on the main thread.
 */
package app.phrase.viewmodel

import androidx.lifecycle.viewModelScope
import app.phrase.repository.loadPhrasesBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PhraseViewModel.loadPhrases() =
    viewModelScope.launch {
        errorState.value = withContext(Dispatchers.IO) { lazyState.loadPhrasesBlock() }
    }

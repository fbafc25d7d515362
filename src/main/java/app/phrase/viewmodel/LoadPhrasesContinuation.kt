package app.phrase.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PhraseViewModel.loadPhrases() =
    viewModelScope.launch {
        lazyState.dao().clear()
        errorState.value = withContext(Dispatchers.IO) { lazyState.loadPhrasesBlock() }
    }

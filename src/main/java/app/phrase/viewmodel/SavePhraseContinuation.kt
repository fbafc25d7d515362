package app.phrase.viewmodel

import androidx.lifecycle.viewModelScope
import app.phrase.client.main.entity.PhraseEntry
import kotlinx.coroutines.launch

fun PhraseViewModel.savePhrase(phrase: PhraseEntry) =
    viewModelScope.launch {
        lazyState.dao().insert(phrase.key)
        errorState.value = phrase
    }

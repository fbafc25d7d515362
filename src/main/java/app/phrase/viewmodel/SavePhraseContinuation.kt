/*
 * Posts the report's metrics to lazyState.store, then sets errorState to the report itself.
 */
package app.phrase.viewmodel

import androidx.lifecycle.viewModelScope
import app.model.Report
import kotlinx.coroutines.launch

fun PhraseViewModel.savePhrase(phrase: Report) =
    viewModelScope.launch {
        lazyState.store.post(phrase.metrics)
        errorState.value = phrase
    }

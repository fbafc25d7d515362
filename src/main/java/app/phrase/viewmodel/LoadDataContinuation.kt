package app.phrase.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the phrases off the main thread and publishes them
suspend fun PhraseViewModel.loadPhraseData() {
    val live = phraseData
    val repository = repository()
    val answer = withContext(Dispatchers.IO) {
        repository.fetchPhrases()
    }
    live.value = answer
}

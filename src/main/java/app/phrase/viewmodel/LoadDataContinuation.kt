package app.phrase.viewmodel

import app.phrase.repository.getPhraseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the phrases off the main thread and publishes them
suspend fun PhraseViewModel.loadPhraseData() {
    val live = contentState
    val repository = lazyState
    val answer = withContext(Dispatchers.IO) {
        repository.getPhraseData()
    }
    live.value = answer
}

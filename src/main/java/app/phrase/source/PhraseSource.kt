/*
 * Supplies phrases and candidate words and checks a source against a target. Its lookups may
 * return null.
 */
package app.phrase.source

import app.pagecache.model.Phrase

interface PhraseSource {

    fun getDao(): Phrase?

    suspend fun checkPhrase(source: String, target: String): Boolean
    fun loadWords(sourceLang: Int, text: String, count: Int, ratio: Float): List<String>?
    fun createPhrase(sourceLang: Int, text: String, target: String?, ratio: Float): Phrase?

}

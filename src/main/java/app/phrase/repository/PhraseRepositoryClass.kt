package app.phrase.repository

import app.pagecache.model.Phrase
import app.phrase.PhraseDatabase
import app.phrase.source.PhraseDao
import app.phrase.source.PhraseSource

// The idiom game's data: a source of idioms (by default the bundled Room PhraseDatabase) and its counters
class PhraseRepository(val dao: PhraseSource = RoomPhraseSource(), val store: PhraseDao = PhraseStore())

// The idiom's character at [index], as the grid shows it
fun Phrase.getText(index: Int): String = source[index].toString()

// PhraseSource over PhraseDatabase: one pair query and one word-list query per character position
class RoomPhraseSource : PhraseSource {
    private val phraseDao by lazy { PhraseDatabase.phraseDatabase.phraseDao() }

    override fun getDao(): Phrase? = phraseDao.getPhraseContent()

    override suspend fun checkPhrase(source: String, target: String): Boolean =
        source.isNotEmpty() && target.isNotEmpty()

    override fun loadWords(sourceLang: Int, text: String, count: Int, ratio: Float): List<String>? =
        when (sourceLang) {
            0 -> phraseDao.getPhraseList(text, count)
            1 -> phraseDao.getPhraseSourceList(text, count)
            2 -> phraseDao.getPhraseTargetList(text, count)
            3 -> phraseDao.getLinkList(text, count)
            else -> null
        }

    override fun createPhrase(sourceLang: Int, text: String, target: String?, ratio: Float): Phrase? =
        when (sourceLang) {
            0 -> phraseDao.getPhraseMap(text, target.orEmpty())
            1 -> phraseDao.getAppFetchLink(text, target.orEmpty())
            2 -> phraseDao.getAppOpenLink(text, target.orEmpty())
            3 -> phraseDao.getPhraseExistList(text, target.orEmpty())
            else -> null
        }
}

package app.pagecache.dao

import app.pagecache.model.Phrase

interface PhraseDao {

    fun getPhraseList(phrase: String, page: Int): List<String>

    fun getPhraseContent(): Phrase?

    fun getPhraseSourceList(source: String, page: Int): List<String>

    fun getPhraseMap(phrase: String, lang: String): Phrase?

    fun getAppFetchLink(phrase: String, lang: String): Phrase?

    fun getAppOpenLink(phrase: String, lang: String): Phrase?

    fun getPhraseExistList(phrase: String, lang: String): Phrase?

    fun getPhraseTargetList(target: String, page: Int): List<String>

    fun getLinkList(link: String, page: Int): List<String>
}

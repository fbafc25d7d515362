/*
 * Runs random queries over the phrase table, keyed on single characters at positions one to four
 * of source. The list queries return up to page distinct characters from one position, minus the
 * given one. The lookup queries return one random row whose character at that position matches and
 * whose tag differs from lang, or null when no row does.
 */
package app.pagecache.dao

import androidx.room.Dao
import androidx.room.Query
import app.pagecache.model.Phrase

// The idiom game's queries; a position's choices are its other characters, a pair shares one
@Dao
interface PhraseDao {

    /**
     * With page 3, at most three random first characters come back, and fewer if the table holds
     * fewer distinct ones.
     */
    @Query("SELECT c FROM (SELECT DISTINCT substr(source, 1, 1) AS c FROM phrase) WHERE c != :phrase ORDER BY RANDOM() LIMIT :page")
    fun getPhraseList(phrase: String, page: Int): List<String>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1")
    fun getPhraseContent(): Phrase?

    @Query("SELECT c FROM (SELECT DISTINCT substr(source, 2, 1) AS c FROM phrase) WHERE c != :source ORDER BY RANDOM() LIMIT :page")
    fun getPhraseSourceList(source: String, page: Int): List<String>

    /**
     * IS NOT also keeps rows whose tag is null, which != would drop.
     */
    @Query("SELECT * FROM phrase WHERE substr(source, 1, 1) = :phrase AND tag IS NOT :lang ORDER BY RANDOM() LIMIT 1")
    fun getPhraseMap(phrase: String, lang: String): Phrase?

    @Query("SELECT * FROM phrase WHERE substr(source, 2, 1) = :phrase AND tag IS NOT :lang ORDER BY RANDOM() LIMIT 1")
    fun getAppFetchLink(phrase: String, lang: String): Phrase?

    @Query("SELECT * FROM phrase WHERE substr(source, 3, 1) = :phrase AND tag IS NOT :lang ORDER BY RANDOM() LIMIT 1")
    fun getAppOpenLink(phrase: String, lang: String): Phrase?

    @Query("SELECT * FROM phrase WHERE substr(source, 4, 1) = :phrase AND tag IS NOT :lang ORDER BY RANDOM() LIMIT 1")
    fun getPhraseExistList(phrase: String, lang: String): Phrase?

    @Query("SELECT c FROM (SELECT DISTINCT substr(source, 3, 1) AS c FROM phrase) WHERE c != :target ORDER BY RANDOM() LIMIT :page")
    fun getPhraseTargetList(target: String, page: Int): List<String>

    @Query("SELECT c FROM (SELECT DISTINCT substr(source, 4, 1) AS c FROM phrase) WHERE c != :link ORDER BY RANDOM() LIMIT :page")
    fun getLinkList(link: String, page: Int): List<String>
}

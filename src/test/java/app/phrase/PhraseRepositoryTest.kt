/*
 * Checks how getPhraseData builds a four-by-four grid when the source fails at first. The fake
 * Source returns no idiom on its first getDao call and no pair on its first createPhrase call.
 * After that it returns the idiom "ABCD" and a pair built from "wxyz", so the repository has to
 * retry both steps before it succeeds.
 */
package app.phrase

import app.pagecache.model.Phrase
import app.phrase.repository.PhraseRepository
import app.phrase.repository.getPhraseData
import app.phrase.source.PhraseSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseRepositoryTest {

    private fun phrase(text: String) = Phrase(1, text, "", "", "", "", "t")

    // Gives no idiom on the first draw and no paired idiom on the next, then answers
    private class Source : PhraseSource {
        var draws = 0
        var pairs = 0
        override fun getDao(): Phrase? = if (draws++ == 0) null else Phrase(1, "ABCD", "", "", "", "", "t")
        override suspend fun checkPhrase(source: String, target: String) = true
        override fun loadWords(sourceLang: Int, text: String, count: Int, ratio: Float) = listOf("x", "y", "z").take(count)
        override fun createPhrase(sourceLang: Int, text: String, target: String?, ratio: Float): Phrase? {
            if (pairs++ == 0) return null
            // Copies the first character of text into position sourceLang of "wxyz", so the pair
            // shares exactly that character with the drawn idiom.
            val chars = "wxyz".toCharArray().also { it[sourceLang] = text[0] }
            return Phrase(2, String(chars), "", "", "", "", target)
        }
    }

    @Test
    fun gridHasOneBlankWhoseAnswerIsAmongFourChoicesAfterFailedDraws() = runBlocking {
        val source = Source()
        val data = PhraseRepository(source).getPhraseData()
        // Three draws show that the failed pairing led to a fresh idiom draw, not only to a second
        // pairing attempt.
        assertEquals(3, source.draws)
        assertEquals(16, data.items.size)
        val blank = data.items.single { it.active }
        assertEquals(data.caption, blank.title)
        assertEquals(data.caption, data.items[data.height * 4 + data.width].title)
        assertEquals(setOf("x", "y", "z", data.caption), data.entries.map { it.label }.toSet())
        assertEquals(4, data.entries.size)
    }
}

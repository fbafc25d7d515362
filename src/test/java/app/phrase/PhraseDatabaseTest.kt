/*
 * Runs the real repository against the bundled idiom database, which Room copies from the
 * phrase.db asset. The source's lazily built DAO is replaced by reflection so every draw reads
 * this test database. The test then draws twenty puzzles and checks each one against the raw
 * source column.
 */
package app.phrase

import androidx.room.Room
import app.phrase.repository.PhraseRepository
import app.phrase.repository.RoomPhraseSource
import app.phrase.repository.getPhraseData
import app.phrase.repository.getText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {

    // The bundled idioms, opened from the asset (the app names its database and asset by hidden strings)
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java, "phrase-test")
        .createFromAsset("phrase.db").allowMainThreadQueries().build()

    private val source = RoomPhraseSource().also {
        // Kotlin stores a by-lazy property in a field named after the property with a $delegate
        // suffix. Writing lazyOf into that field before first use means the getter never builds
        // its own DAO.
        RoomPhraseSource::class.java.getDeclaredField("phraseDao\$delegate")
            .apply { isAccessible = true }.set(it, lazyOf(db.phraseDao()))
    }

    @Test
    fun bundledIdiomsGiveTwoIdiomsCrossingAtTheBlankAndThreeOtherChoices() = runBlocking {
        val idioms = db.query("SELECT source FROM phrase", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        repeat(20) {
            val data = PhraseRepository(source).getPhraseData()
            assertEquals(data.caption, data.background.getText(data.height))
            assertEquals(data.caption, data.foreground.getText(data.width))
            assertNotEquals(data.background.tag, data.foreground.tag)
            val others = data.entries.map { it.label } - data.caption
            assertEquals(3, others.toSet().size)
            assertTrue(others.all { c -> idioms.any { it[data.width].toString() == c } })
        }
    }
}

/*
 * Checks JsonCacheParser with Timestamp. A timestamp of 0 comes back replaced by a time no earlier
 * than the test's start, while a timestamp of now is kept. An empty string or broken JSON gives
 * null.
 */
package app.lottery

import app.lottery.model2.JsonCacheParser
import app.lottery.model2.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonCacheParserTest {
    private val parser = JsonCacheParser<Timestamp, Unit>("k", Timestamp::class.java)

    @Test
    fun stateFromAnotherDayIsResetAndTodaysIsKept() {
        val before = System.currentTimeMillis()
        // 0 is the epoch and never today, so the parser replaces it with a current time.
        assertTrue(parser.apply("{\"timestamp\":0}")!!.timestamp >= before)
        // before was taken moments ago, so it falls on today and comes back unchanged.
        assertEquals(before, parser.apply("{\"timestamp\":$before}")!!.timestamp)
    }

    @Test
    fun emptyOrBrokenCacheGivesNothing() {
        assertNull(parser.apply(""))
        assertNull(parser.apply("{not json"))
    }
}

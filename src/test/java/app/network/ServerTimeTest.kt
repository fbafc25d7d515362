/*
 * Checks that ServerTimeClient reads the time from the base URL's JSON answer and returns it as
 * whole seconds in a string.
 */
package app.network

import app.network.config.ServerSettings
import app.timesync.ServerTimeClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerTimeTest {
    private val server = MockWebServer()

    @Before fun start() { server.start(); ServerSettings.baseUrl = server.url("/").toString() }
    @After fun stop() { server.shutdown() }

    @Test
    fun theServerTimeIsReadInSeconds() {
        server.enqueue(MockResponse().setBody("""{"data":{"t":"1700000123456"}}"""))
        // 1700000123456 ms loses its last three digits: "1700000123".
        assertEquals("1700000123", ServerTimeClient().fetchTime())
    }

    /**
     * Without a t field there is no number to parse, so fetchTime throws NumberFormatException.
     */
    @Test(expected = NumberFormatException::class)
    fun anAnswerWithoutATimeFails() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        ServerTimeClient().fetchTime()
    }
}

package app.api

import app.api.interceptor.FetchDataInterceptor
import app.api.interceptor.Interceptor2
import app.api.interceptor.JunkDbLogger
import app.api.interceptor.UpdateDownloadTask
import app.api.request.FetchRequest
import app.network.config.ServerSettings
import app.network.model2.Item
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkDbUpdateTest {
    private val server = MockWebServer()

    @Before fun start() { server.start(); ServerSettings.baseUrl = server.url("/").toString() }
    @After fun stop() { server.shutdown() }

    private fun awaitLog(request: FetchRequest) {
        val end = System.currentTimeMillis() + 10_000
        while (!request.logEnabled && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("the chain reached the database log", request.logEnabled)
    }

    // The app's client carries a header with a hidden (empty) name, so no call leaves the app:
    // the offer's fetch fails and the chain goes on to the update step and the database log.
    @Test
    fun theChainGoesOnToTheDatabaseLogWhenTheOfferCannotBeFetched() {
        val request = FetchRequest(url = "device")
        val chain = listOf(FetchDataInterceptor(), UpdateDownloadTask(), JunkDbLogger())
        Interceptor2.RealChain(chain, 0, request).proceed(request)

        awaitLog(request)
        assertEquals(null, request.payload)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aDownloadThatKeepsFailingIsRetriedUpToTheLimitThenTheChainGoesOn() {
        val offer = Item().apply { name = server.url("/junk.db").toString(); version = 2; value = "abc" }
        val request = FetchRequest(fromCache = true, payload = offer)
        val update = UpdateDownloadTask()
        Interceptor2.RealChain(listOf(update, JunkDbLogger()), 0, request).proceed(request)

        awaitLog(request)
        assertEquals(6, update.retryCount)
    }

    // The downloaded file must have the offer's MD5; a file that does not (here: none) is
    // thrown away and fetched again, and without an address the chain goes on.
    @Test
    fun aDownloadWithoutTheOfferedMd5CountsAsAFailedAttempt() {
        val request = FetchRequest(fromCache = true, payload = Item().apply { version = 2; value = "abc" })
        val update = UpdateDownloadTask()
        update.task = request
        update.listener = Interceptor2.RealChain(listOf(JunkDbLogger()), 0, request)

        UpdateDownloadTask.verifyAndInstall(update)

        assertEquals(1, update.retryCount)
        assertTrue(request.logEnabled)
    }
}

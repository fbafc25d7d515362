/*
 * Fetches the hot-word list through HotspotService's shared service, checking both the keywords,
 * in the order the server sent them, and the path the request used.
 */
package app.network

import app.hotspot.api.HotspotService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotspotApiTest {
    private val server = MockWebServer()

    @After fun stop() {
        server.shutdown()
        // Resetting the redirect also clears HttpClient's customizer, so later tests in the
        // process build clients normally.
        HotspotRedirect.clear()
    }

    @Test
    fun theHotWordsComeFromTheServiceAsItsRetrofitBuilderMakesIt() {
        server.enqueue(MockResponse().setBody(
            """{"success":1,"result":{"topwords":[{"keyword":"rain","searches":9},{"keyword":"snow","searches":3}]}}"""))
        // The server must be started before install, since the interceptor reads its host name and
        // port at each request.
        server.start()
        // The service's address is an outside one: the app's own hook sends it to this machine.
        HotspotRedirect.install(server)

        // blockingFirst waits for the service's first emission, so the request has completed
        // before the assertions run.
        val words = HotspotService.service.value.fetchHotspots().blockingFirst().result!!.topWords!!

        assertEquals(listOf("rain", "snow"), words.map { it.keyword })
        assertEquals("/mobile_v2/buzz/hotspot", server.takeRequest().path)
    }
}

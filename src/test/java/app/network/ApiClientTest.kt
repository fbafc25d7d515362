package app.network

import app.network.client.ApiClientFactory
import app.network.client.DownloadApi
import app.network.config.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.IOException
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer()

    @Before fun start() { server.start(); ServerSettings.baseUrl = server.url("/").toString() }
    @After fun stop() { server.shutdown() }

    // The common header's name is a hidden (empty) string: OkHttp refuses it, so every call made
    // through ApiClientFactory fails before it leaves the app, and the caller gets an IOException.
    @Test
    fun theCommonHeaderWithAHiddenNameStopsEveryCall() = runBlocking {
        server.enqueue(MockResponse().setBody("abc"))
        val api = ApiClientFactory.createService("", DownloadApi::class.java, null)
        val error = runCatching { api.downloadFile("files/a.bin").await() }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("name is empty", error!!.suppressed.single().message)
        assertEquals(0, server.requestCount)
    }
}

/*
 * Runs PageViewModel against a MockWebServer. The server's URL replaces ServerSettings.baseUrl for
 * each test and the old value is put back afterwards, because the setting is shared. loaded()
 * waits up to five seconds for the model's loading value to be set, idling the main looper so
 * posted values arrive. A served body sets the page size and message, while a 500 leaves the page
 * at 50.
 */
package app.page

import android.os.Looper
import app.network.config.ServerSettings
import app.page.viewmodel.PageViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The page settings that PageViewModel fetches from the app's server (its key is hidden, so empty). */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    private val server = MockWebServer()
    private val oldUrl = ServerSettings.baseUrl

    @Before
    fun start() {
        server.start()
        ServerSettings.baseUrl = server.url("/").toString()
    }

    @After
    fun stop() {
        ServerSettings.baseUrl = oldUrl
        server.shutdown()
    }

    private fun loaded(model: PageViewModel): PageViewModel {
        val end = System.currentTimeMillis() + 5000
        // loading stays null until the fetch ends either way, so a non-null value marks
        // completion: false after a success and true after a failure.
        while (model.loading.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return model
    }

    @Test
    fun theServersSettingsSetThePage() {
        server.enqueue(MockResponse().setBody("""{"size":30,"enabled":false}"""))
        val model = loaded(PageViewModel())
        assertEquals(false, model.loading.value)
        assertEquals(30, model.currentPage)
        // The message ends with the page size taken from the body, 30 here.
        assertTrue(model.messages.value!!.endsWith("30"))
        assertEquals(26, model.entryList.value!!.size)
    }

    @Test
    fun aFailedFetchFallsBackToTheDefaults() {
        server.enqueue(MockResponse().setResponseCode(500))
        val model = loaded(PageViewModel())
        assertEquals(true, model.loading.value)
        assertEquals(50, model.currentPage)
    }
}

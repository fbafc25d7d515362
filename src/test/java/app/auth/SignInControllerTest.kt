/*
 * Checks SignInController.checkLogin against a MockWebServer that stands in for the sign-in
 * service. The server's address is written into ServerSettings.baseUrl while the test class is
 * built, and the previous address is put back afterwards. A user parsed from the answer becomes
 * userData. A failing status, or an answer without a user, leaves userData null. Each check counts
 * one request at the server.
 */
package app.auth

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth.signin.SignInController
import app.network.config.ServerSettings
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignInControllerTest {
    /**
     * The server is started while the test instance is built, so its URL exists before defaultUrl
     * reads it.
     */
    private val server = MockWebServer().also { it.start() }
    /**
     * The earlier base URL is kept before it is replaced, so tearDown can restore it for other
     * tests.
     */
    private val defaultUrl = ServerSettings.baseUrl.also { ServerSettings.baseUrl = server.url("/").toString() }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The controller is a shared instance, which is why tearDown clears its pending result.
     */
    private val controller = SignInController.getInstance()

    /** Lets the server's answer come back to the main thread. */
    private fun settle() {
        // The wait lasts at most five seconds for the request to reach the server; on a timeout
        // the test goes on and the assertions decide.
        server.takeRequest(5, TimeUnit.SECONDS)
        // Fifty 10 ms pauses, each followed by idling the main looper, give the answer about half
        // a second to be handled and posted back.
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun tearDown() {
        controller.pendingResults.value = null
        // Restoring the address keeps later tests that use ServerSettings off this server, which
        // is shut down next.
        ServerSettings.baseUrl = defaultUrl
        server.shutdown()
    }

    @Test
    fun theServersUserBecomesTheSignedInUser() {
        server.enqueue(MockResponse().setBody("""{"openid":"o-1","nickname":"Lin","access_token":"t","sex":2}"""))
        // The JSON's openid and nickname end up as openId and nickname on the user.
        controller.checkLogin(activity, false)
        settle()
        val user = controller.userData.value!!
        assertEquals("o-1", user.openId)
        assertEquals("Lin", user.nickname)
        // Exactly one request was made for one checkLogin call.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aRefusedCallOrAnAnswerWithoutAUserSignsNoOneIn() {
        // A 500 status yields no user.
        server.enqueue(MockResponse().setResponseCode(500))
        controller.checkLogin(activity, true)
        settle()
        assertNull(controller.userData.value)

        // An answer carrying only an error code and message also yields no user.
        server.enqueue(MockResponse().setBody("""{"errcode":40029,"errmsg":"invalid code"}"""))
        controller.checkLogin(activity, true)
        settle()
        assertNull(controller.userData.value)
        // Two calls made two requests, so a failed first answer does not stop the second call.
        assertTrue(server.requestCount == 2)
    }
}

/*
 * Runs the content SDK's two interceptors against a MockWebServer. In the first test the request
 * carries a Salt header: its form body goes out encrypted with the partner moved into the query,
 * and the answer, encrypted with its own salt, is decrypted. In the second test there is no Salt
 * and the request passes unchanged.
 */
package app.network

import android.util.Base64
import app.network.config.PreferenceStore
import app.network.interceptor3.SignInterceptor
import app.network.interceptor3.UserAgentInterceptor
import app.support.HashUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solvevik.support.util.DpCommonUtils

/** The content SDK's salted requests: body encrypted, partner added, its user agent, answer decrypted. */
@RunWith(RobolectricTestRunner::class)
class SignedRequestTest {
    /**
     * The server is started at construction; tearDown shuts it down.
     */
    private val server = MockWebServer().also { it.start() }
    /**
     * Keeps the previous app context and installs Robolectric's application; tearDown puts the old
     * one back.
     */
    private val context = DpCommonUtils.appContext.also { DpCommonUtils.appContext = RuntimeEnvironment.getApplication() }
    /**
     * UserAgentInterceptor is added first, so SignInterceptor runs after it on each request.
     */
    private val client = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor.instance).addInterceptor(SignInterceptor.instance).build()

    /**
     * Encrypts the way the two sides are expected to, with a key derived from the salt, so sent
     * and received bodies can be compared as Base64 text.
     */
    private fun aes(text: String, salt: String) =
        Base64.encodeToString(DpCommonUtils.encryptAes(text.toByteArray(), HashUtil.saltedKey(salt)), Base64.DEFAULT)

    @After
    fun tearDown() {
        server.shutdown()
        DpCommonUtils.appContext = context
        // Cleared so a user agent built in one test is not reused in the next.
        DpCommonUtils.userAgent = null
    }

    @Test
    fun aSaltedPostIsEncryptedSignedAndItsAnswerDecrypted() {
        // The answer names its own salt, s2, which differs from the request's s1, so decryption
        // must use the answer's salt.
        server.enqueue(MockResponse().setHeader("Salt", "s2").setHeader("timestamp", "2000000000").setBody(aes("{\"ok\":1}", "s2")))
        val form = FormBody.Builder().add("partner", "p1").add("id", "7").build()
        val answer = client.newCall(Request.Builder().url(server.url("/feed?a=1")).header("Salt", "s1").post(form).build()).execute()

        assertEquals("{\"ok\":1}", answer.body!!.string())
        val sent = server.takeRequest()
        // The partner field has moved from the form body into the query.
        assertEquals("p1", sent.requestUrl!!.queryParameter("partner"))
        assertEquals(aes("partner=p1&id=7", "s1"), sent.body.readUtf8())
        assertTrue(sent.getHeader("User-Agent")!!.endsWith(" okhttp/3.9.1 solvevik/2.9.1.8"))
        // The time difference is taken from the answer's timestamp header.
        assertTrue(PreferenceStore.instance.timeDiff > 0)
    }

    @Test
    fun anUnsaltedRequestGoesAsItIs() {
        server.enqueue(MockResponse().setBody("plain"))
        val answer = client.newCall(Request.Builder().url(server.url("/feed?partner=q")).post(FormBody.Builder().add("id", "7").build()).build()).execute()

        assertEquals("plain", answer.body!!.string())
        val sent = server.takeRequest()
        assertEquals("id=7", sent.body.readUtf8())
        // The path keeps its own partner query and nothing is added.
        assertEquals("/feed?partner=q", sent.path)
    }
}

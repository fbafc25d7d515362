/*
 * Tests AppConfigManager against a MockWebServer: each test queues answers, calls requestAppConfig
 * or requestAppVersions, and checks what reaches RemoteConfig, Settings2, FontSizeConfig and the
 * work queue. All of these are process-wide singletons, so start installs a counting Connection
 * delegate, points ServerSettings.baseUrl at the server and clears RemoteConfig, and stop puts
 * every one of them back. The manager's service is built lazily, so it reads the base URL on first
 * use, after start has set it, rather than when the test instance is constructed.
 */
package app.network

import android.os.Looper
import app.config.store.model.RemoteConfig
import androidx.fragment.app.Fragment
import app.connection.Connection
import app.connection.ConnectionImpl
import app.connection.Settings2
import app.media.model2.Result
import app.reader.config.FontSizeConfig
import app.media.model2.ValueConsumer
import app.network.api.VersionApi
import app.network.client.ApiClientFactory
import app.network.config.ServerSettings
import app.network.interceptor2.InterceptorInstaller
import app.proxy.http.model.AppConfigManager
import app.proxy.wk.delay.RefreshDelayPolicy
import app.work.WorkTestSupport
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own unstarted server,
     * which start then starts.
     */
    private val server = MockWebServer()

    // The content connection whose check an applied config asks for (the app's is the news' first-tab preload).
    private var checks = 0
    /**
     * Read at construction, before start replaces the delegate, so stop can restore whatever
     * delegate the app had installed.
     */
    private val connection = ConnectionImpl.getInstance().delegate

    @Before fun start() {
        ConnectionImpl.getInstance().delegate = object : Connection {
            override fun isEnabled() = true
            override fun isReady() = true
            override fun open(format: Int, name: String) = Fragment()
            // Answers true at once and counts each call, which lets the news test assert that
            // applying a config asked for exactly one check.
            override fun requestCheck(callback: ValueConsumer<Boolean>) { checks++; callback.accept(true) }
        }
        server.start()
        // The manager's lazy service is created from this value on first use, so it must be set
        // before any request.
        ServerSettings.baseUrl = server.url("/").toString()
        // Cleared so a config applied by an earlier test cannot satisfy this test's assertions.
        RemoteConfig.config = null
    }

    /**
     * Field initializers run before start, so these hold the values from before any test, and stop
     * writes them back.
     */
    private val fontScale = FontSizeConfig.getInstance().fontScale.value
    /**
     * May be null; stop then writes Result(1) instead.
     */
    private val newsConfig = Settings2.getInstance().listeners.value

    @After fun stop() {
        server.shutdown(); RemoteConfig.config = null
        ConnectionImpl.getInstance().delegate = connection
        // enabled, retryCount and maxRetries are reset to fixed values, not to captured ones; the
        // news test changes them to true, 2 and 5.
        Settings2.getInstance().apply { enabled = false; retryCount = 1; maxRetries = 3; listeners.value = newsConfig ?: Result(1) }
        FontSizeConfig.getInstance().fontScale.value = fontScale
    }

    // The client stack as ApiClientFactory builds it, with the response interceptor the app installs;
    // only the common header is taken out: its hidden (empty) name stops every call (ApiClientTest).
    private val stack = ValueConsumer<OkHttpClient.Builder> { builder ->
        InterceptorInstaller.accept(builder)
        // removeAll drops every HeaderInterceptor the installer added, wherever it sits in the
        // list.
        builder.interceptors().removeAll { it is ApiClientFactory.HeaderInterceptor }
    }

    private val manager = AppConfigManager(lazy {
        ApiClientFactory.createService(ServerSettings.baseUrl, VersionApi::class.java, stack)
    })

    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun theFetchedConfigIsApplied() = runBlocking {
        // windowSeconds 90 is read back as the Long 90, the params map keeps "120" as a string,
        // and mT "7" is what getMediaType returns.
        answer("""{"code":200,"mT":"7","data":{"remoteConfig":{"windowSeconds":90},"params":{"":"120"}}}""")
        assertTrue(manager.requestAppConfig())
        // The config request goes to /appCfg/v32 with its payload in the value query parameter.
        assertTrue(server.takeRequest().path!!.startsWith("/appCfg/v32?value="))
        assertEquals(90L, RemoteConfig.config!!.remoteConfig!!.windowSeconds)
        assertEquals("120", RemoteConfig.getParams()!![""])
        assertEquals("7", manager.getConfigResponse()!!.getMediaType())
    }

    @Test
    fun theFetchedConfigSetsTheNewsAdsAndFont() {
        // Each string maps to a setting: useNewsAd "1" enables it, newsFirstAd "2" becomes
        // retryCount 2, newsAdInterval "5" becomes maxRetries 5, sdkType "bd" becomes the
        // placement id, and newsFont "2" becomes a font scale of 1.3.
        answer("""{"code":200,"data":{"sdkConfig":{"sdkType":"bd","useNewsAd":"1","newsFirstAd":"2","newsAdInterval":"5","newsFont":"2"}}}""")
        assertTrue(runBlocking { manager.requestAppConfig() })
        // The settings and the font scale are read only after the main looper has been idled, so
        // that anything the applied config posted there has run.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = Settings2.getInstance()
        assertTrue(settings.enabled)
        assertEquals(2, settings.retryCount)
        assertEquals(5, settings.maxRetries)
        assertEquals("bd", settings.getCurrent()!!.placementId)
        assertEquals(1, checks)
        assertEquals(1.3f, FontSizeConfig.getInstance().fontScale.value!!, 0f)
    }

    @Test
    fun aConfigWithoutItsNewsPartGivesTheDefaultPlacement() {
        // There is no sdkConfig part, so news stays disabled and getCurrent still gives a
        // placement: the default one.
        answer("""{"code":200,"data":{"params":{"a":"1"}}}""")
        assertTrue(runBlocking { manager.requestAppConfig() })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Settings2.getInstance().enabled)
        assertEquals("", Settings2.getInstance().getCurrent()!!.placementId)
    }

    @Test
    fun anAnswerThatIsNoSuccessLeavesTheConfigAlone() = runBlocking {
        // Three failures in turn: a body code of 500, an HTTP 503, and a body that is not JSON.
        // Each request returns false and stores nothing.
        answer("""{"code":500,"data":{"params":{"":"1"}}}""")
        server.enqueue(MockResponse().setResponseCode(503))
        answer("<html>busy</html>")
        repeat(3) { assertFalse(manager.requestAppConfig()) }
        assertNull(RemoteConfig.config)
        assertNull(manager.getConfigResponse())
    }

    @Test
    fun aPositiveConfigVersionThatTheAppLacksSchedulesTheConfigRefresh() = runBlocking {
        // Sets up the work test support before requestAppVersions can enqueue anything.
        WorkTestSupport.start()
        // The refresh is enqueued as unique work named after RefreshDelayPolicy's class.
        val refresh = RefreshDelayPolicy::class.java.name
        // The config's type name is a hidden (empty) string, as the versions' type here; the app's
        // own manager (AppConfigManager.getInstance) holds no config yet.
        answer("""{"code":200,"data":[{"type":"","mt":"0"}]}""")
        // An mt of "0" is not positive, so no refresh work is scheduled.
        assertTrue(manager.requestAppVersions())
        assertTrue(WorkTestSupport.unique(refresh).isEmpty())
        answer("""{"code":200,"data":[{"type":"","mt":"8"}]}""")
        // An mt of "8" is positive and the app holds no config, so exactly one unique refresh is
        // enqueued.
        assertTrue(manager.requestAppVersions())
        assertEquals(1, WorkTestSupport.unique(refresh).size)
    }

    @Test
    fun aBodyThatIsNoJsonPassesTheResponseInterceptorUnchanged() {
        answer("<html>busy</html>")
        // A plain client carrying the same interceptors; the request goes to /page and not through
        // VersionApi.
        val client = ApiClientFactory.createClient(stack)
        val body = client.newCall(Request.Builder().url(server.url("/page")).build()).execute().body!!.string()
        assertEquals("<html>busy</html>", body)
    }
}

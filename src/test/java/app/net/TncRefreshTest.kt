/*
 * Exercises MainProcessTncManager in two ways. A config message handed to its refresher's handler
 * sets up host replacement and is stored, so a fresh manager loads it. Failed responses, counted
 * by path and IP against local thresholds, queue a refresh message. The shared
 * DpCommonUtils.appContext points at the Robolectric application during each test and is put back
 * afterwards.
 */
package app.net

import android.os.Message
import app.dynamic.support.DefaultAppInfo
import app.net.tnc.config.TncConfig
import app.net.tnc.strategy.MainProcessTncManager
import app.sdk.net.tnc.core.http.Request2
import app.sdk.net.tnc.core.http.Response2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solvevik.support.util.DpCommonUtils

/** The TNC manager: a fetched config replaces hosts and is kept; enough failed requests ask for a new one. */
@RunWith(RobolectricTestRunner::class)
class TncRefreshTest {
    /**
     * The old context is saved before the application is installed in its place.
     */
    private val context = DpCommonUtils.appContext.also { DpCommonUtils.appContext = RuntimeEnvironment.getApplication() }
    /**
     * Each test gets a manager attached to a default app info.
     */
    private val manager = MainProcessTncManager().apply { attach(DefaultAppInfo()) }

    @After
    fun tearDown() {
        DpCommonUtils.appContext = context
    }

    @Test
    fun aFetchedConfigReplacesHostsAndIsLoadedAgain() {
        // b.test starts with three recorded failures, the count that stops a replacement in
        // TncHostFailoverTest, yet the asserts below still expect b.test once the fetched config
        // is handled.
        manager.hostReplaceManager.failureCounts["b.test"] = 3
        // The payload turns the dispatcher on and carries one idc_selection action that maps
        // a.test to b.test.
        val json = JSONObject("{\"message\":\"success\",\"data\":{\"ttnet_url_dispatcher_enabled\":1,\"ttnet_dispatch_actions\":" +
            "[{\"param\":{\"service_name\":\"idc_selection\",\"strategy_info\":{\"a.test\":\"b.test\"}}}]}}")
        // The message is handled directly on the test thread instead of being sent through the
        // queue.
        manager.configRefresher.handler.handleMessage(Message.obtain().apply { what = 3; obj = json })

        assertEquals("https://b.test/x", manager.transform("https://a.test/x"))
        // A new manager that fetched nothing replaces the host too, so the config was kept where
        // attach reads it.
        val restarted = MainProcessTncManager().attach(DefaultAppInfo())
        assertEquals("https://b.test/x", restarted.transform("https://a.test/x"))
    }

    @Test
    fun failedRequestsOnEnoughPathsAndIpsAskForARefresh() {
        // The thresholds are 2 errors, 2 distinct APIs and 1 IP.
        manager.localConfig.config = TncConfig().apply { localEnabled = true; reqErrCnt = 2; reqErrApiCnt = 2; reqErrIpCnt = 1 }
        // Every failure comes from the same IP with status 500, and only the path varies.
        fun fail(path: String) = manager.onResponse(Request2().apply { url = "https://a.test$path"; ip = "10.0.0.1" }, Response2().apply { statusCode = 500 })

        fail("/p")
        fail("/p")
        // Two failures on one path reach the error count but only one API, so no refresh is
        // queued.
        assertFalse(manager.configRefresher.handler.hasMessages(2))
        fail("/q")
        // A failure on a second path makes two APIs, and the refresh message is queued.
        assertTrue(manager.configRefresher.handler.hasMessages(2))
        // The error count is back to 0 once the refresh is requested.
        assertEquals(0, manager.errorStrategy.errorCount)
    }
}

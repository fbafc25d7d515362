package platform.analysegdt

import app.logging.AppLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import platform.analysegdt.route.AnalyticsSdk
import platform.analysegdt.route.GdtRouteProvider

@RunWith(RobolectricTestRunner::class)
class GdtRouteProviderTest {

    @Test
    fun theRoutedProviderSendsTheAppsEventsWithDeviceParametersToAnalytics() {
        // ARouter creates the provider of /platform/analysegdt/gdt and calls init once
        // when it is first navigated to (its @Route is kept in the class file only).
        GdtRouteProvider().init(RuntimeEnvironment.getApplication())

        AppLogger.logEvent("clean_open", mapOf("from" to "home"))

        val line = ShadowLog.getLogsForTag(AnalyticsSdk.TAG).last().msg
        assertTrue(line, line.startsWith("clean_open "))
        assertTrue(line, line.contains("model=") && line.contains("from=home"))
    }
}

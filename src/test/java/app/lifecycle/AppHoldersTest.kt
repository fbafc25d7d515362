/*
 * Three checks on process-wide holders. AppContexts must return the Robolectric application.
 * ProcessManager's third-party package list must leave out packages flagged system or stopped.
 * AppLogger must forward plain and parameterised events, in call order, to trackers registered in
 * its cache.
 */
package app.lifecycle

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.context.AppContexts
import app.lifecycle.support.ProcessManager
import app.logging.AppLogger
import app.uri.dispatch.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHoldersTest {

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given flags and registers it with
     * Robolectric's shadow package manager, so the package list query sees it.
     */
    private fun install(name: String, flags: Int) {
        val info = PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun theApplicationSetsTheHolderThatTheCodeReads() {
        assertSame(RuntimeEnvironment.getApplication(), AppContexts.getApplication())
    }

    @Test
    fun thirdPartyPackagesLeaveOutSystemAndStoppedApps() {
        install("com.example.game", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.stopped", ApplicationInfo.FLAG_STOPPED)
        // Only com.example.game has neither FLAG_SYSTEM nor FLAG_STOPPED. Because the assert
        // compares exact lists, the test's own package must not appear either.
        val names = ProcessManager.getInstalledThirdPartyPackages()!!.map { it.packageName }
        assertEquals(listOf("com.example.game"), names)
    }

    @Test
    fun eventsReachEveryRegisteredTracker() {
        val seen = mutableListOf<String>()
        AppLogger.cache.register(object : Tracker {
            override fun logEvent(name: String) { seen += name }
            // Parameters are joined with the map's toString, so ("scan", {size=3}) becomes
            // "scan{size=3}".
            override fun logEventWithParams(name: String, params: Map<String, String>) { seen += name + params }
        })
        AppLogger.logEvent("open")
        AppLogger.logEventWithParams("scan", mapOf("size" to "3"))
        // The order of the list shows both events reached the tracker synchronously and in the
        // order they were logged.
        assertEquals(listOf("open", "scan{size=3}"), seen)
    }
}

/*
 * Checks LaunchConfig.call. With no matching manifest meta-data it returns the fallback passed in.
 * Once the test writes "store" under LaunchConfig's own key into the package's application
 * meta-data, it returns that value instead.
 */
package app.launch.intent2

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchConfigTest {

    @Test
    fun theLaunchSettingIsTheManifestsMetaDataOrElseTheFallback() {
        val app = RuntimeEnvironment.getApplication()
        // Its key is a hidden string, empty here.
        assertEquals("fallback", LaunchConfig(app, "fallback").call())
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        // The key is read from a LaunchConfig instance, so the test holds whatever the key is. An
        // existing meta-data bundle is kept and only extended.
        info.metaData = (info.metaData ?: Bundle()).apply { putString(LaunchConfig(app).key, "store") }
        assertEquals("store", LaunchConfig(app, "fallback").call())
    }
}

/*
 * Checks that BatteryMonitor.start takes its first charging state from BatteryManager, and that
 * each battery broadcast then updates the shared state, its LiveData and the registered listeners.
 * The shadowed manager says it is not charging, so start reports 0. The broadcast carries
 * BATTERY_PLUGGED_USB, which leads to level and charging values checked afterwards.
 */
package app.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.battery.receiver.BatteryMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    @Test
    fun startedMonitorTakesTheChargeStateAndPublishesEachBatteryBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(BatteryManager::class.java)
        // The shadow reports not charging, which is what start must pick up.
        shadowOf(manager).setIsCharging(false)
        // The battery service's name is a hidden string, so empty at run time: the device answers it.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", manager)
        val heard = mutableListOf<Int>()
        // The listener is registered before start, yet it hears only one change, so start's first
        // state is not passed to listeners.
        BatteryMonitor.stateSource.register(object : BatteryMonitor.StateListener {
            override fun onStateChanged(state: Int) {
                heard += state
            }
        })

        BatteryMonitor.start()
        // Not charging is stored as 0.
        assertEquals(0, BatteryMonitor.state.charging)

        // Actions and extra keys are hidden strings: one empty action and one empty key.
        app.sendBroadcast(Intent("").putExtra("", BatteryManager.BATTERY_PLUGGED_USB))
        // Idling the looper delivers the broadcast to the monitor's receiver.
        shadowOf(Looper.getMainLooper()).idle()
        // The level is read from the extra, so it equals BATTERY_PLUGGED_USB.
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, BatteryMonitor.state.level)
        // After this broadcast, charging is 1.
        assertEquals(1, BatteryMonitor.state.charging)
        // The same state is published through listeners.value.
        assertEquals(BatteryMonitor.state, BatteryMonitor.listeners.value)
        // The listener was called exactly once, with the charging value 1.
        assertEquals(listOf(1), heard)
    }
}

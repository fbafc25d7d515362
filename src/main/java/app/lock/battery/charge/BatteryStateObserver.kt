package app.lock.battery.charge

import android.view.View
import androidx.lifecycle.Observer
import app.battery.receiver.BatteryMonitor

/** Shows the battery's charge on the charging screen, as the help screen's ProgressObserver does. */
class BatteryStateObserver(private val fragment: BatteryChargeFragment) : Observer<BatteryMonitor.BatteryState?> {
    override fun onChanged(state: BatteryMonitor.BatteryState?) {
        val level = state?.level ?: 0
        if (level > 0) {
            val percentText = fragment.binding.percentText
            percentText.text = "${level}%"
            percentText.visibility = View.VISIBLE
        }
    }
}

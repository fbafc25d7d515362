package app.core.data.battery.state

import androidx.lifecycle.MutableLiveData
import app.battery.receiver.BatteryMonitor

/** The charging screen's battery state: the last one read from the system (see [ProgramBase]). */
object FragmentTabBinding {
    val ActivityCreatedCoroutine: MutableLiveData<BatteryMonitor.BatteryState?> = MutableLiveData()
}

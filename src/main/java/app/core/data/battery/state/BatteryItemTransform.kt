package app.core.data.battery.state

import app.battery.receiver.BatteryMonitor
import io.reactivex.rxjava3.functions.Function

/** A charge in percent as the battery state that the screens show. */
object BatteryItemTransform : Function<Int, BatteryMonitor.BatteryState> {
    override fun apply(percent: Int): BatteryMonitor.BatteryState =
        BatteryMonitor.BatteryState().apply { level = percent }
}

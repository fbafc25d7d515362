package app.core.data.battery.state

import app.battery.receiver.BatteryMonitor
import io.reactivex.rxjava3.functions.Consumer

/** Hands the battery state read to the charging screen ([FragmentTabBinding]). */
object BatteryItemConsumer : Consumer<BatteryMonitor.BatteryState> {
    override fun accept(state: BatteryMonitor.BatteryState) {
        FragmentTabBinding.ActivityCreatedCoroutine.value = state
    }
}

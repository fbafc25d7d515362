/*
 * Turns a battery-changed intent into a stream of at most one charge percentage, for use as an
 * RxJava flatMap function.
 */
package app.core.data.battery.state

import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** A battery broadcast's charge in percent (none when it gives no scale). */
object BatteryItemMapper : Function<Intent, ObservableSource<Int>> {
    override fun apply(battery: Intent): ObservableSource<Int> {
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // A missing extra reads as -1, so a missing level or a scale of zero or less gives an
        // empty stream. For example, level 45 and scale 50 emit 90, with integer division
        // truncating.
        return if (level < 0 || scale <= 0) Observable.empty() else Observable.just(level * 100 / scale)
    }
}

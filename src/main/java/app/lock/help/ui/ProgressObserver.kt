/*
 * Shows the battery level from each BatteryState update as a percent label and as a frame of the
 * Lottie animation.
 */
package app.lock.help.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.receiver.BatteryMonitor

class ProgressObserver(private val fragment: HelpFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        // This is an unchecked cast, so any other value type throws ClassCastException.
        val state = o as BatteryMonitor.BatteryState
        val level = state.level
        // A level of 0 or below leaves both views unchanged.
        if (level > 0) {
            val pct = level
            val percentText = fragment.binding.percentText
            percentText.text = "${pct}%"
            percentText.visibility = View.VISIBLE
            val lottieView = fragment.binding.lottieView
            // Maps 0–100 percent onto frames up to 58, e.g. 50% gives 58*50/100 = 29. At 1% the
            // result is 0, which maxOf raises to 1.
            lottieView.setFrame(maxOf((58 * pct) / 100, 1))
            lottieView.visibility = View.VISIBLE
        }
    }
}

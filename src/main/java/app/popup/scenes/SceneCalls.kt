package app.popup.scenes

import app.battery.receiver.BatteryMonitor
import app.cache.dao.PromptOption

/** The battery monitor (an object) as the power-out scene reads it. */
val BatteryMonitor.instance: BatteryMonitor get() = this

// A prompt's texts set under the setter names that the scenes call.

fun PromptOption.setBody(value: CharSequence) {
    body = value
}

fun PromptOption.setCaption(value: CharSequence) {
    caption = value
}

fun PromptOption.setFooter(value: CharSequence) {
    footer = value
}

fun PromptOption.setDetail(value: CharSequence) {
    detail = value
}

package app.popup.scenes

import app.battery.receiver.BatteryMonitor
import app.battery.receiver.BatteryMonitor.BatteryState
import app.cache.dao.ItemDao
import app.lifecycle.support.ProcessManager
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

/** The process manager (an object) as the power-reminder scene reads it. */
val ProcessManager.instance: ProcessManager get() = this

// The scenes under the names that their steps give their hosts.

typealias NewsAdBinding = AppRemovePopupTask

/** The scene's key ([PromptOption.state]) under the name the Wi-Fi-off scene sets it. */
var PromptOption.from: Int
    get() = state
    set(value) {
        state = value
    }

/** [PromptOption.footer] (the second button) under the name the power-reminder scene clears it. */
var PromptOption.action: CharSequence
    get() = footer
    set(value) {
        footer = value
    }

fun PromptOption.setTitle(value: CharSequence) {
    title = value
}

/** The prompt's body under the name the unused-APK check sets it. */
fun PromptOption.setMessage(value: CharSequence) {
    body = value
}

/**
 * The power-reminder scene's count: the warnings recorded from [startTime] up to [now] (the battery
 * state it is handed is not a column of the records).
 */
fun ItemDao.getWarningItem(now: Long, state: BatteryState, startTime: Long): Int =
    rlist(startTime).count { it.timestamp <= now }

/** The install scene under the name its package look-up (ApkLookupTask) gives it. */
typealias ApkCleanupState = AppInstallPopupScenes

/** The prompt's title under the name the package look-up sets it. */
fun PromptOption.navigate(value: CharSequence) {
    title = value
}

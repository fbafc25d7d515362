package app.ads.common.loader.log

import app.log.DelegatingLogSink
import app.log.level.LogLevel

/** Writes [message] under [tag] at this level to the app's log. */
fun LogLevel.log(tag: String, message: String) {
    DelegatingLogSink.instance.log(priority, tag, message, null)
}

package app.progress.tracker

/** The progress sent to the server: the bounds, the value and its decimals. */
data class ScaleParams(val exportWidth: String, val exportHeight: String, val scale: String, val precision: Int)

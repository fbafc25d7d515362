package app.files.ui

/** Hears one trigger event. */
fun interface TriggerListener {
    fun onEvent(data: Any?)
}

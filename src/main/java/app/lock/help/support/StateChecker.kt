package app.lock.help.support

/** Whether a pop-up is on screen now; the TA trigger hears no text event while it is. */
object StateChecker {
    @Volatile
    private var stateOn = false

    fun isStateOn(): Boolean = stateOn

    fun setStateOn(on: Boolean) {
        stateOn = on
    }
}

package app.uri.dispatch

interface Callback2 {

    /**
     * Notifies the state.
     */
    fun onDone()
}

/*
 * Copies whether DebugMarker reports its marker present into the view model's loading state.
 */
package app.props.console

import app.config.store.DebugMarker

class SyncDataContinuation(private val wrapped:ConsoleViewModel) {
    fun mode() {
        wrapped.loadingState.value = DebugMarker.isMarkerPresent()
    }

}

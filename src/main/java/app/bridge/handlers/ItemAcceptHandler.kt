package app.bridge.handlers

import app.weather.common.core.ui.event.ItemEvent

/**
 * Can be passed wherever an (ItemEvent) -> Unit is expected.
 */
object ItemAcceptHandler : (ItemEvent) -> Unit {
    override fun invoke(it: ItemEvent) {
        // The item is ignored.
    }
}

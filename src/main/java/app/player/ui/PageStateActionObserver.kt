package app.player.ui

import app.media.model2.ValueConsumer
import app.schema.registry.Role

class PageStateActionObserver<T>(
    val action: () -> Unit
) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        val pageState = value as Role?

        // Runs the action only for the state with ordinal 6
        if (pageState != null && pageState.ordinal == 6) {
            action()
        }
    }
}

package app.clean.landing.onekey

import app.media.model2.ValueConsumer
import app.schema.registry.Role

object ReportEventConsumer : ValueConsumer<Any> {
    override fun accept(event: Any) {
        // The event is only type-checked, nothing else is done with it
        val controller = event as Role
    }
}

package app.model.config.remote.request

import app.schema.registry.Entry

/** A request for the placements of the ad config: the [entries] asked for. */
class ConfigRequest(val entries: EntryGroup?) {
    class EntryGroup(val entries: List<Entry>) {
        fun isEmpty(): Boolean = entries.isEmpty()
    }
}

package app.networkcheck.model

/** A device that the Wi-Fi check lists: the scan's app.content.KeyValue. */
typealias NetworkCheckItem = app.content.KeyValue

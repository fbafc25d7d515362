package app.timesync.endpoint

/** The endpoint of the app's remote services: its address and key (hidden strings). */
class EndpointConfig(val address: String, val key: String)

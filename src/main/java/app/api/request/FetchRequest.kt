package app.api.request

import app.network.model2.Payload

data class FetchRequest(
    var url: String = "",
    var fromCache: Boolean = false,
    var payload: Payload? = null,
    var logEnabled: Boolean = false
)

/*
 * Mutable request state that interceptors read and update while passing it along.
 */
package app.api.request

import app.network.model2.Item

data class FetchRequest(
    var url: String = "",
    var fromCache: Boolean = false,
    var payload: Item? = null,
    var logEnabled: Boolean = false
)

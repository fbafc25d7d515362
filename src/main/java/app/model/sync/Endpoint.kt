/*
 * Holds the parts of an address as mutable strings, all defaulting to empty, with the port kept as
 * text.
 */
package app.model.sync

data class Endpoint(var scheme: String = "", var host: String = "", var path: String = "",
                    var query: String = "", var fragment: String = "", var userInfo: String = "", var port: String = "")

/*
 * Holds a ToolImpl that is created on the first read of lazy.value and then reused.
 */
package app.security.data

import app.network.scan.ToolImpl

class ServiceHolder {
    val lazy = kotlin.lazy {
        ToolImpl() }


}

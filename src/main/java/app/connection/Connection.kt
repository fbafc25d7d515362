/*
 * Contract to query enablement and readiness, open a Fragment by format and name, and request a
 * check answered through a callback.
 */
package app.connection

import app.media.model2.ValueConsumer
import androidx.fragment.app.Fragment

interface Connection {
    fun isEnabled(): Boolean
    fun isReady(): Boolean
    fun open(format: Int, name: String): Fragment?
    fun requestCheck(callback: ValueConsumer<Boolean>)
}

/*
 * Wraps a fixed int in a Callable that returns it on every call.
 */
package app.ads.config

import java.util.concurrent.Callable

class IntCallable(@JvmField val value: Int) : Callable<Int> {

    override fun call(): Int = value
}

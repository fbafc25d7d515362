/*
 * A Callable that returns the same stored Long on every call.
 */
package app.ads.config

import java.util.concurrent.Callable

class LongCallable(@JvmField val value: Long) : Callable<Long> {

    override fun call(): Long = value
}

package app.config.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A config value worked out once, on first read: what [source] gives, or [fallback]'s value
 * where [source] gives none.
 */
open class CachedValue<T>(
    private val fallback: Callable<T>,
    private val source: Callable<T?>,
) : ReadOnlyProperty<Any?, T> {

    private val value: T by lazy { source.call() ?: fallback.call() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

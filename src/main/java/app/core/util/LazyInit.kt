package app.core.util

/** A value made on first use by [initializer] (a synchronized lazy). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)

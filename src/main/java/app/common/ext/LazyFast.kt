package app.common.ext

/** A lazy value for the main thread alone (no lock). */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

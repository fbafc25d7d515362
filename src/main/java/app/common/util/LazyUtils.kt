package app.common.util

/** Lazy values as the clean run's page declares them (`by LazyUtils.lazyOf { ... }`). */
object LazyUtils {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}

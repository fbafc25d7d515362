package app.coroutines

/** Coroutine helpers the checks call. */
object CoroutineUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A value made on its first use. */
    @Suppress("FunctionName")
    fun <T> Lazy(initializer: () -> T): kotlin.Lazy<T> = lazy(initializer)

    /** The Wi-Fi pop-up's pause between its tasks. */
    object LazyFactory {
        suspend fun delayed(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }
}

package app.coroutines

/** Coroutine helpers the checks call. */
object CoroutineUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

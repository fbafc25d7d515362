package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The coroutine and lazy helpers the check-up page calls. */
object CoroutineCalls {

    /** `lazy(initializer)`. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** `scope.launch(context, start, block)`; the mask and marker are the compiler's default-argument leftovers. */
    @Suppress("UNUSED_PARAMETER")
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

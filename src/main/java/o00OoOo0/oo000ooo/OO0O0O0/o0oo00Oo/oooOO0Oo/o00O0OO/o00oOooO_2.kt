package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.o00O0OO

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The coroutine and lazy helpers under their obfuscated names (the check-up page's). */
object o00oOooO_2 {

    /** `lazy(initializer)`. */
    fun <T> o0oOo00O(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** `scope.launch(context, start, block)`; the mask and marker are the compiler's default-argument leftovers. */
    @Suppress("UNUSED_PARAMETER")
    fun oOooOOo(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

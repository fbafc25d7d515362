package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the view models' network tasks are launched on. */
object TaskDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

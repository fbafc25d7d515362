package oO0OoOo0.OOOO0o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the view models' network tasks are launched on. */
object o0OoOOOO {
    @JvmField
    val oooOO0Oo: CoroutineDispatcher = Dispatchers.IO
}

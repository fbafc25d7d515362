package app.common.state

import app.common.core.arch.base.state.LoadResult

/**
 * The state of one value of a web page (loading flag, progress, address), as its LiveData holds
 * it: a [Value] that has arrived, a [Progress] that is still loading, or a [Pair] of a message and
 * a value for a failure. The web page's binding reads them as [LoadResult]s.
 */
sealed class StateValue<T>(data: T?) : LoadResult<T>(data) {

    val value: T? get() = data

    class Value<T>(data: T) : StateValue<T>(data)

    class Progress<T>(data: T) : StateValue<T>(data) {
        override fun isLoading(): Boolean = true
    }

    class Pair<T>(@JvmField val message: String, data: T?) : StateValue<T>(data) {
        override fun isError(): Boolean = true
    }
}

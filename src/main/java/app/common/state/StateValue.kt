package app.common.state

/**
 * The state of one value of a web page (loading flag, progress, address), as its LiveData holds
 * it: a [Value] that has arrived, a [Progress] that is still loading, or a [Pair] of a message and
 * a value for a failure. The web page's binding reads [data], [isLoading] and [isError].
 */
sealed class StateValue<T>(@JvmField val data: T?) {

    val value: T? get() = data

    open fun isLoading(): Boolean = false

    open fun isError(): Boolean = false

    class Value<T>(data: T) : StateValue<T>(data)

    class Progress<T>(data: T) : StateValue<T>(data) {
        override fun isLoading(): Boolean = true
    }

    class Pair<T>(@JvmField val message: String, data: T?) : StateValue<T>(data) {
        override fun isError(): Boolean = true
    }
}

package app.common.core.arch.base.state

/** A page value as the web page's binding reads it: its [data], whether it loads or failed. */
abstract class LoadResult<T>(@JvmField val data: T?) {

    open fun isLoading(): Boolean = false

    open fun isError(): Boolean = false
}

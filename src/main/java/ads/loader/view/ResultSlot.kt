package ads.loader.view

/** The last result of a fetch: empty until the fetch has answered. */
class ResultSlot<T : Any> {
    @Volatile
    private var result: Result<T>? = null

    fun set(value: Result<T>?) {
        result = value
    }

    /** The fetched value, if the last fetch succeeded. */
    fun get(): T? = result?.getOrNull()

    fun peekResult(): Result<T>? = result
}

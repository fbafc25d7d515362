package app.common.base.data

/** A value that is loading, has arrived, or failed with a message (the search's hot words). */
sealed class Resource<T>(@JvmField val data: T?, @JvmField val message: String?) {

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading

    /** [isSuccess] as a property, the form the hot words' refresh reads. */
    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean get() = isSuccess()

    class Success<T>(data: T) : Resource<T>(data, null)

    class Loading<T>(data: T? = null) : Resource<T>(data, null)

    class Error<T>(message: String, items: T? = null) : Resource<T>(items, message)
}

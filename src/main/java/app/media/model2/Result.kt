package app.media.model2

/** Outcome of a load: [code] 0 on success with its [data], other codes with a [message]. */
data class Result<T>(@JvmField val code: Int, @JvmField val message: String? = null, val data: T? = null) {
    /** The data, under the name the Java observers read it by. */
    @JvmField
    val value: T? = data

    val isSuccess: Boolean get() = code == 0

    fun getOrNull(): T? = data
}

package app.media.model2

/** Outcome of a load: [code] 0 on success with its [data], other codes with a [message]. */
data class Result<T>(val code: Int, val message: String? = null, val data: T? = null) {
    val value: T? get() = data

    val isSuccess: Boolean get() = code == 0

    fun getOrNull(): T? = data
}

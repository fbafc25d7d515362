package lib.common.model

/** A finished result: the value that a task hands to its LiveData. */
class ResultWrapper<T>(val data: T) {
    /** The value, as the background editor reads it. */
    val payload: T get() = data

    fun isValid() = data != null
}

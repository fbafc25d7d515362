package app.util

/** The step's check of the result it is resumed with: a failure is thrown again. */
object ResultChecker {
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}

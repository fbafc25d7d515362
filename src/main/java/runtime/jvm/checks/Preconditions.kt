package runtime.jvm.checks

/**
 * The null checks that the decompiled Java calls put before a value is used: a null value (a
 * receiver or a parameter) throws with the given message.
 */
object Preconditions {

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }
}

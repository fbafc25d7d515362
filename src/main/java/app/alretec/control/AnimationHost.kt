/*
 * Functional interface for a no-argument action, so callers can pass a lambda.
 */
package app.alretec.control

fun interface AnimationHost {
    fun execute()
}

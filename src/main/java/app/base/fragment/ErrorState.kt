/*
 * Failed task state holding the exception's message, which may be null.
 */
package app.base.fragment

class ErrorState(val message: String?) : ActionState()

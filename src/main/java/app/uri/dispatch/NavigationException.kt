/*
 * Unchecked exception that pairs its message with an integer error code field.
 */
package app.uri.dispatch

class NavigationException(@JvmField val errorCode: Int, s: String) : RuntimeException(s)

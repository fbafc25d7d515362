/*
 * Immutable pair of booleans, compared and hashed by both values.
 */
package app.model3

data class FlagPair(val first: Boolean, val second: Boolean)

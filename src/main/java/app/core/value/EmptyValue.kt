/*
 * A stateless singleton; being a data object, its toString prints its name.
 */
package app.core.value

data object EmptyValue

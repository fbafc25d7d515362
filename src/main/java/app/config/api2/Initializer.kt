/*
 * Declares a single run hook with no arguments and no result.
 */
package app.config.api2

interface Initializer {

    fun run()

}

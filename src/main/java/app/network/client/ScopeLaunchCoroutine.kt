/*
 * Runs a suspend block, printing any Throwable instead of rethrowing it.
 */
package app.network.client

suspend fun launchBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/*
 * Calls CoroutineUtils.delay(300) and then always returns the constant true.
 */
package app.network.scan

import app.coroutines.CoroutineUtils

object SslAttackCheckCoroutine {

    suspend operator fun invoke(): Boolean {
        CoroutineUtils.delay(300)
        val checkResult = true
        return checkResult
    }
}

/*
 * Suspends the calling coroutine for 700 milliseconds, then always returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

internal suspend fun CleanApkContinuation(): Boolean {
    delay(700L)
    return true
}

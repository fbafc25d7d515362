/*
 * Suspends the calling coroutine for 700 ms without blocking its thread, then yields true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

/**
 * 延迟 700 毫秒后返回 true。
 */
internal class DelayedCleanCoroutine : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}

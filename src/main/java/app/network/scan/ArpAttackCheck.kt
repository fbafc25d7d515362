/*
 * Reports true after a 300 ms delay that suspends instead of blocking.
 */
package app.network.scan

import kotlinx.coroutines.delay

class ArpAttackCheck {
    suspend fun checkArpAttack(): Boolean {
        delay(300)
        return true
    }
}

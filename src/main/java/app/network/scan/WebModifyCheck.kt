/*
 * Returns true each time, only after a 300 ms non-blocking delay.
 */
package app.network.scan

import kotlinx.coroutines.delay

class WebModifyCheck {
    suspend fun checkWebModify(): Boolean {
        delay(300)
        return true
    }
}

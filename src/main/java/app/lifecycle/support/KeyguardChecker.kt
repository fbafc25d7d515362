/*
 * Reports whether the keyguard is locked, returning false when the looked-up service is missing or
 * is not a KeyguardManager.
 */
package app.lifecycle.support

import android.app.KeyguardManager
import android.content.Context
import app.text.StringDecoder

object KeyguardChecker {

    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 96)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}

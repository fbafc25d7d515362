/*
 * Logs how many junk database entries are stored, only when the request enables logging; any read
 * failure is caught and logged instead.
 */
package app.api.interceptor

import app.api.interceptor.Interceptor2.RealChain
import android.util.Log
import app.db2.AppDatabase
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

class JunkDbLogger : Interceptor2 {
    override fun intercept(chain: RealChain) {
        val request = chain.request
        // With logging off, returns at once without touching the database.
        if (!request.logEnabled) {
            return
        }

        // Exceptions from the database read are caught and logged, not rethrown.
        try {
            // Read all stored junk entries
            val junkDbEntities = AppDatabase.getInstance().junkDbDao().loadAll()

            // Log the results
            Log.d(
                TextDecoder.decode(byteArrayOf(), 122),
                "${StringDecoder.decode(byteArrayOf(), 212)}${junkDbEntities?.size}"
            )
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 148),
                StringDecoder.decode(byteArrayOf(), 154) + e.message
            )
        }
    }
}

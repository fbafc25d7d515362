/*
 * Declares two steps over a possibly null Intent with a Context, each returning an Int.
 */
package app.intent

import android.content.Context
import android.content.Intent

interface IntentHandler {

    fun resolveIntent(context: Context, intent: Intent?): Int

    fun handleIntent(context: Context, intent: Intent?): Int

}

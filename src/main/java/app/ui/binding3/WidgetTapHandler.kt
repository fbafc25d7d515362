/*
 * Launches the main screen for a widget tap and maps the connection's state to an integer result.
 * Only resolveIntent touches shared state: it reads the connection and writes the current time
 * into the key-value store.
 */
package app.ui.binding3

import android.content.Context
import android.content.Intent
import app.intent.IntentHandler
import app.connection.ConnectionImpl
import app.storage3.KvStore
import app.main.MainActivity
import java.util.Date
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

class WidgetTapHandler : IntentHandler {
    override fun handleIntent(context: Context, intent: Intent?): Int {
        val launchIntent = Intent(context, MainActivity::class.java)
        val data = intent?.data
        if (data != null) {
            launchIntent.data = data
        }
        context.startActivity(launchIntent)
        return 0
    }

    override fun resolveIntent(context: Context, intent: Intent?): Int {
        if (ConnectionImpl.get().isReady()) {
            return 1
        }
        val running = if (ConnectionImpl.get().isEnabled()) {
            1
        } else {
            0
        }
        val store = KvStore.get()
        val currentTimeMs = Date().time
        store.kv.encode(ByteStringDecoder.OOOO0o(byteArrayOf(), 129), currentTimeMs)
        // When the connection is not ready, an enabled connection gives 1 xor 1 = 0 and a disabled
        // one gives 0 xor 1 = 1.
        return running xor 1
    }
}

package app.platform.sdk.core.account.status

import android.content.Context
import app.singleton.EventBuilder

/** Whether this package is enabled, as the app's state provider reports it. */
object CleanApkContinuation {
    fun isEnabled(context: Context): Boolean = EventBuilder.getInstance().getProvider().isEnabled(context)
}

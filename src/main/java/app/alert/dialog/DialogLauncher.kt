package app.alert.dialog

import android.content.Context

/**
 * The dialog that [ReportPlugin] opens when an ad slot is taken off its page. No file tells which
 * dialog that is (its only caller passes the context alone), so it opens none.
 */
object DialogLauncher {
    fun show(context: Context) {
    }
}

/*
 * When the close dialog is confirmed, stores the current time in PreferenceStore, launches a
 * decoded target through LazyFactory and finishes the host activity without an exit animation.
 */
package app.lock.help.ui

import android.content.DialogInterface
import app.support.lazy.LazyFactory
import app.base.android.core.ui.screen.BaseActivity
import app.cache.PreferenceStore
import app.text.StringDecoder

class CloseDialogListener(private val fragment: HelpFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val timestamp = System.currentTimeMillis()
        PreferenceStore.getInstance().setVersionCode(timestamp)
        LazyFactory.launch(fragment, StringDecoder.decode(byteArrayOf(), 140))
        // as? yields null when there is no activity or it is not a BaseActivity, and then nothing
        // is finished.
        val act = fragment.activity as? BaseActivity
        if (act != null) {
            act.finish()
            // Passing 0, 0 right after finish turns off the exit transition.
            act.overridePendingTransition(0, 0)
        }
    }
}

/*
 * Toolbar callbacks for the phrase screen: back sends a local broadcast with a fixed action, and
 * the right button finishes the hosting activity outright.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.toolbar.CommonToolbar
import app.core.di.AppComponentHolder
class PhraseNavigationListener(val fragment: PhraseFragment) : CommonToolbar.ToolbarListener {
    override fun onBackClicked() {
        // Only receivers registered with LocalBroadcastManager in this process get this intent.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context)
            .sendBroadcast(Intent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 143)))
    }

    override fun onRightClicked() {
        fragment.requireActivity().finish()
    }
}

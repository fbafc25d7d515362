package app.ads.model

import android.content.Context
import app.ads.session.AdSession

interface AdLifecycleListener {
    fun onCreate()
    fun onPause()
    fun onResume()
    fun onDestroy()
    fun onVisibilityChanged(visible: Boolean)
    fun prepareSession(context: Context, session: AdSession)
    fun bindSession(context: Context, session: AdSession)
    fun unbindSession(context: Context, session: AdSession)
    fun attachSlot(context: Context, slot: AdSlot2)
    fun detachSlot(context: Context, slot: AdSlot2)

    /** A news item was tapped, and its article page has closed; nothing to do by default. */
    fun onItemClick(context: Context, slot: AdSlot2) {}

    fun onItemResult(context: Context, slot: AdSlot2) {}
}

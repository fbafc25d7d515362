/*
 * Hosts native ads in an activity. Its parent is the activity's content view, or null if that view
 * is missing or not a ViewGroup. Closing does nothing, and one tag, replaced on each setTag, is
 * compared by equality.
 */
package app.ads.nativead.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.nativead.host.NativeAdHost

class ActivityHost(private val activity: Activity) : NativeAdHost {
    private var tag: Any? = null

    override fun getParent(): ViewGroup? {
        val decor = activity.findViewById<View?>(android.R.id.content)
        return decor as? ViewGroup
    }

    override fun getActivity(): Activity? = activity

    override fun close() {}

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun hasTag(tag: Any): Boolean = this.tag == tag
}

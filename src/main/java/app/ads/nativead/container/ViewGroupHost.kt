/*
 * Hosts native ads in a given ViewGroup, which is also its parent. Closing removes all of its
 * child views, no activity is exposed, and one tag is kept and compared by equality.
 */
package app.ads.nativead.container

import android.app.Activity
import android.view.ViewGroup
import app.ads.nativead.host.NativeAdHost

class ViewGroupHost(private val container: ViewGroup): NativeAdHost {
    private var tag: Any? = null

    override fun close() {
        container.removeAllViews()
    }

    override fun getParent(): ViewGroup? {
        return container
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun hasTag(tag: Any): Boolean {
        return this.tag == tag
    }

    override fun getActivity(): Activity? {
        return null
    }
}

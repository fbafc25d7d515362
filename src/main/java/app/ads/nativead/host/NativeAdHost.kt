package app.ads.nativead.host

import android.app.Activity
import android.view.ViewGroup

interface NativeAdHost {
    fun setTag(tag: Any)
    fun hasTag(tag: Any): Boolean
    fun getActivity(): Activity?
    fun getParent(): ViewGroup?
    fun close()

    /** Whether this host carries [tag] (a flag that the app set with [setTag]). */
    fun lookupTag(tag: Any): Any? = hasTag(tag)

    companion object {
        private val shared = object : NativeAdHost {
            private val tags = java.util.concurrent.CopyOnWriteArraySet<Any>()

            override fun setTag(tag: Any) {
                tags.add(tag)
            }

            override fun hasTag(tag: Any): Boolean = tag in tags

            override fun getActivity(): Activity? = null

            override fun getParent(): ViewGroup? = null

            override fun close() {
                tags.clear()
            }
        }

        /** The app-wide host, which holds no view: its tags are the ad pages' flags. */
        @JvmStatic
        fun getInstance(): NativeAdHost = shared
    }
}

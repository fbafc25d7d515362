package app.ads.nativead.host

import android.app.Activity
import android.view.ViewGroup

interface NativeAdHost {
    fun setTag(tag: Any)
    fun hasTag(tag: Any): Boolean
    fun getActivity(): Activity?
    fun getParent(): ViewGroup?
    fun close()
}

/*
 * Shows or swaps fragments in a layout container through a FragmentManager, with each call
 * building and committing one transaction. showFragment reuses a fragment that is already added,
 * while replace swaps out whatever the container holds.
 */
package app.lifecycle.support

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.ByteStringDecoder
import app.text.StringDecoder

object FragmentSwitcher {

    init {
        StringDecoder.decode(byteArrayOf(), 196)
    }

    /** The switcher itself, as the pages and cards reach it (`FragmentSwitcher.instance`). */
    val instance: FragmentSwitcher get() = this

    // 已添加的 Fragment 直接显示，否则添加到指定容器
    fun showFragment(fragmentManager: FragmentManager, targetFragment: Fragment, containerViewId: Int, backStateName: String) {
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 135) + targetFragment + StringDecoder.decode(byteArrayOf(), 78) + containerViewId)
        Log.i(StringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 217) + targetFragment + ByteStringDecoder.decode(byteArrayOf(), 16) + containerViewId)
        val transaction = fragmentManager.beginTransaction()
        // An added fragment is only shown, and other fragments in the container are not hidden.
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            // The name becomes the fragment's tag, not a back stack entry; an empty name adds it
            // untagged.
            if (backStateName.isEmpty()) {
                transaction.add(containerViewId, targetFragment, null)
            } else {
                transaction.add(containerViewId, targetFragment, backStateName)
            }
        }
        transaction.commit()
    }

    /** Puts [fragment] in place of what [containerViewId] shows. */
    fun replace(fragmentManager: FragmentManager, fragment: Fragment?, containerViewId: Int, tag: String) {
        // A null fragment throws a NullPointerException here; otherwise the fragments in the
        // container are removed before this one is added under tag.
        fragmentManager.beginTransaction().replace(containerViewId, fragment!!, tag).commit()
    }
}

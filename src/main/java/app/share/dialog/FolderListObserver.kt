/*
 * Each time the observed list changes, this builds a fresh FolderPopup from it and stores it on
 * the fragment. It then styles the popup and wires the fragment in as both the folder adapter's
 * listener and the popup's dismiss listener.
 */
package app.share.dialog

import androidx.lifecycle.Observer
import app.model2.Item
import app.share.R
import app.background.adapter.FolderAdapter
import app.ui.folder.FolderPopup

class FolderListObserver<T>(fragment: BackgroundGalleryFragment) : Observer<T> {
    @JvmField
    val fragment: BackgroundGalleryFragment = fragment

    override fun onChanged(t: T) {
        val bucketItems = t as List<Item?>
        fragment.popupWindow = FolderPopup(
            fragment.requireActivity(),
            bucketItems as MutableList<app.model2.Section>
        )
        val popupWindow = fragment.popupWindow
        if (popupWindow != null) {
            popupWindow.setAnimationStyle(R.style.imageFolderAnimator)
            // Throws if the new popup has no adapter.
            val adapter: FolderAdapter = popupWindow.adapter!!
            adapter.setListener(fragment)
            popupWindow.setDismissListener(fragment)
        }
    }
}

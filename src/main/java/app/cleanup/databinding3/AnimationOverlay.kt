package app.cleanup.databinding3

import android.view.View
import app.ui.BaseItemAdapter

/**
 * A page of APK files (written from its list observer, CleanApkContinuation): the files shown, their
 * adapter, and the views shown for an empty or a filled list.
 */
class AnimationOverlay(val binding: Views, val adapter: BaseItemAdapter<CleanApk, *>) {
    val listItems = mutableListOf<CleanApk>()

    class Views(val emptyLayout: View, val headerView: View, val dividerView: View, val footerView: View)
}

/*
 * Refreshes a CyleLorFragment's layout whenever the observed value changes. It first copies the
 * label list from the shared CleanupViewModel into the fragment. An empty list shows a header and
 * hides the content and list views. For the two recognized media types it also logs an analytics
 * event and sets an empty-state name and icon. In every case it then asks the fragment to reload
 * items for the first entry of its type list.
 */
package app.clean.media.task

import android.view.View
import androidx.lifecycle.Observer
import app.context.AppContexts
import app.clean.cleanup.R
import app.ui.binding2.ItemClassifyBinding
import app.analytics.events.AnalyticsTracker
import cleanup.junk.viewmodel.CleanupViewModel
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Shows the empty state for the current media type when there are no items,
 * otherwise the item list, then reloads the first type.
 */
class CleanupObserver<T>(private val fragment: CyleLorFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Items are replaced on every change. A null junkInfo gives null items.
        fragment.items = (fragment.viewModel as CleanupViewModel).junkInfo?.label
        // Null and empty lists both take the empty-state path.
        if (fragment.items.isNullOrEmpty()) {
            // Type is matched by string equality. A type matching neither branch logs nothing and
            // leaves the text and icon unchanged, though the visibility switch below still runs.
            when (fragment.type) {
                StringDecoder.decode(byteArrayOf(), 56) -> {
                    val count = (fragment.viewModel as CleanupViewModel).count
                    // The event value depends on count. 2 and 4 each map to their own constant,
                    // and any other count, such as 0 or 3, falls to the else value.
                    AnalyticsTracker.logEvent(
                        OOOO0o.oO00oOO0(byteArrayOf(), 64),
                        when (count) {
                            2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                            4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                            else -> StringDecoder.decode(byteArrayOf(), 160)
                        }
                    )
                    (fragment.binding as ItemClassifyBinding).nameView.setText(
                        OOOO0o.oO00oOO0(byteArrayOf(), 165)
                    )
                    (fragment.binding as ItemClassifyBinding).iconView.background =
                        AppContexts.getResources().getDrawable(
                            R.drawable.cleanup_video_recycle_empty,
                            null
                        )
                }
                // This branch follows the same steps as the first but uses its own event name,
                // label and image drawable.
                OOOO0o.oO00oOO0(byteArrayOf(), 237) -> {
                    val count = (fragment.viewModel as CleanupViewModel).count
                    AnalyticsTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), 162),
                        when (count) {
                            2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                            4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                            else -> StringDecoder.decode(byteArrayOf(), 160)
                        }
                    )
                    (fragment.binding as ItemClassifyBinding).nameView.setText(
                        StringDecoder.decode(byteArrayOf(), 98)
                    )
                    (fragment.binding as ItemClassifyBinding).iconView.background =
                        AppContexts.getResources().getDrawable(
                            R.drawable.cleanup_images_recycle_empty,
                            null
                        )
                }
            }
            (fragment.binding as ItemClassifyBinding).headerLayout.visibility = View.VISIBLE
            (fragment.binding as ItemClassifyBinding).contentLayout.visibility = View.GONE
            (fragment.binding as ItemClassifyBinding).listView.visibility = View.GONE
        } else {
            (fragment.binding as ItemClassifyBinding).headerLayout.visibility = View.GONE
            (fragment.binding as ItemClassifyBinding).contentLayout.visibility = View.VISIBLE
            (fragment.binding as ItemClassifyBinding).listView.visibility = View.VISIBLE
        }
        // Runs for empty and non-empty lists alike, and needs typeList to have an element at index
        // 0.
        fragment.updateItems(fragment.typeList[0])
    }
}

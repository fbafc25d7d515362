/*
 * Handles a scroll-to-top click. It reads the app bar's CoordinatorLayout behavior and, if the bar
 * has moved, resets both the selected tab's list and the bar offset.
 */
package app.fenriza.result2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** 标题栏已有偏移时:当前 Tab 的列表回到首项,并把标题栏偏移归零。 */
class ScrollToTopClickListener(
    private val fragment: CameraHomeFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val layoutParams = fragment.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // If the app bar has no AppBarLayout.Behavior, the click has no effect.
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0 && fragment.items.size > 0) {
                (fragment.items[fragment.selectedTab] as MainFragment).binding.recyclerView.scrollToPosition(0)
                // Setting the offset back to 0 re-expands the app bar.
                behavior.topAndBottomOffset = 0
            }
        }
    }
}

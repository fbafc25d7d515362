/*
 * Handles tab selection by refreshing the tab's custom view when it is a SortTarget.
 */
package app.clean.media.task

import com.google.android.material.tabs.TabLayout
import app.clean.media.sort.SortTarget

/*
 * Tab listener that refreshes the tab's custom view
 * */
class TabSelectedHandler : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    /**
     * A missing tab, a missing custom view or another view type is skipped without a refresh.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? SortTarget)?.refresh()
    }
}

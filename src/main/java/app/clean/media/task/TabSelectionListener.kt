/*
 * When a tab is selected and its custom view is a SortHolder, calls onSelected on that view;
 * reselect and unselect events do nothing.
 */
package app.clean.media.task

import app.clean.media.widget.SortHolder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? SortHolder)?.onSelected()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}

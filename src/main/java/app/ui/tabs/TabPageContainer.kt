/*
 * Describes what a tabbed host exposes: its TabLayout, ViewPager and page items, plus replacing
 * one item and refreshing.
 */
package app.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.tabs.PageItem
import com.google.android.material.tabs.TabLayout

interface TabPageContainer {
    val tabLayout: TabLayout
    val viewPager: ViewPager
    val items: List<PageItem>
    fun setItemAt(position: Int, item: PageItem)
    fun refresh()
}

package app.clean.media.task

import androidx.viewpager.widget.ViewPager
import app.clean.media.widget.SortHolder

/** The videos screen's pages: the page that comes up is sorted by the order picked on its tab. */
class PageChangeListener(private val fragment: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        (fragment.tabItems.getOrNull(position) as? SortHolder)?.onSelected()
    }
}

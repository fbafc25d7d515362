package app.clean.media.task

import androidx.viewpager.widget.ViewPager
import app.clean.media.widget.SortHolder

/** The documents screen's pages: the page that comes up runs the choice picked on its tab. */
class DocumentsPageListener(private val fragment: DocumentsFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        (fragment.tabItems.getOrNull(position) as? SortHolder)?.onSelected()
    }
}

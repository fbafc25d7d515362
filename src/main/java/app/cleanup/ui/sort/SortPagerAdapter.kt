/*
 * Serves a fixed list of fragments to a pager: the page count is the list size, and each position
 * returns the fragment at that index.
 */
package app.cleanup.ui.sort

import support.fragment.app.Fragment
import support.fragment.app.FragmentManager
import support.fragment.app.FragmentPagerBase

class SortPagerAdapter(val pages: List<Fragment>, fm: FragmentManager) :
    FragmentPagerBase(fm, 1) {
    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

}

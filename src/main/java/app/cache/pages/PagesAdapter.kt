/*
 * Serves a fixed list of fragments by position and remembers whichever fragment the pager last
 * made primary. A null FragmentManager fails at construction through the non-null assertion.
 */
package app.cache.pages

import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter as BaseFragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Pager adapter for managing navigation among the app pages.  */
class PagesAdapter(fm: FragmentManager?, list: ArrayList<Fragment>) : BaseFragmentPagerAdapter(fm!!) {
    /**
     * Reading this before the first setPrimaryItem call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: Fragment
    /**
     * This is the caller's list object itself, so later changes to it change getCount and getItem.
     */
    val items: List<Fragment> = list

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentItem = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }

}

/*
 * Serves a fixed list of fragments to a pager, one page per fragment, with each page title taken
 * from titles at the same position.
 */
package app.cleanup.databinding3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledGalleryActivity
import androidx.fragment.app.FragmentPagerAdapter

class PhotoPagerAdapter(
    outerInstance: RecycledGalleryActivity,
    val items: List<Fragment>,
    val titles: List<CharSequence>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Fragment = items[position]
    /**
     * titles needs at least as many entries as items, since getCount uses items only.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

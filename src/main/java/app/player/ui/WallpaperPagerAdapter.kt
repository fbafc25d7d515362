package app.player.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** 壁纸标签页的ViewPager适配器类 */
class WallpaperPagerAdapter(
    private val source: WallpaperMainFragment,
    private val items: List<*>,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = items.size

    /** A new page each time the pager asks, with its tab's arguments; the tab list holds the one shown. */
    override fun createFragment(position: Int): Fragment =
        WallpaperTabFragment().apply { arguments = source.tabs[position].arguments }.also { source.tabs[position] = it }
}

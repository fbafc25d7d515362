/*
 * Rebuilds the owner's tab pages whenever a new list of tab names arrives. The owner's tabs list
 * is refilled with one page fragment per name, in list order, and handed to a pager adapter on the
 * view pager. A mediator then ties the tab layout to that pager, with titles from the same list,
 * and the first tab is styled as selected.
 */
package app.player.ui

import android.os.Bundle
import app.text.StringDecoder
import app.cache.storage.StoreAccess
import app.widget.tabs.pager.mediator.TabLayoutMediator
import app.util.text.codec.strings.TextDecoder
import lib.lifecycle.Observer

class TabPagesObserver<T>(
    val owner: WallpaperMainFragment
) : Observer {

    override fun onChanged(o: Any?) {
        val list = o as List<String>
        StoreAccess.getInstance().record(TextDecoder.decode(byteArrayOf(), 82))
        // Clearing first means page i always matches list element i, with no fragments left over
        // from an earlier list.
        owner.tabs.clear()
        list.forEach { tab ->
            // Each page gets its tab name as a fragment argument
            val argumentKey = StringDecoder.decode(byteArrayOf(), 154)
            val page = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(argumentKey, tab)
            page.arguments = bundle
            owner.tabs.add(page)
        }

        val pagerAdapter = WallpaperPagerAdapter(owner, list, owner)

        owner.binding.viewPager.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            adapter = pagerAdapter
        }

        TabLayoutMediator(
            owner.binding.tabLayout,
            owner.binding.viewPager,
            true,
            true,
            TabTitleBinder(list)
        ).attach()
        with(owner) {
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
            updateTabStyle(binding.tabLayout.getTabAt(0), true)
        }
    }

}

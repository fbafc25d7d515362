/*
 * Rebuilds the host's paging UI whenever the tab title list changes. Each title becomes a
 * MainFragment page that holds the title and its zero-based position. The pages go into the host's
 * items list, which a new ResultPagerAdapter then serves to the view pager. A TabLayoutMediator
 * links the tabs to the pager, a selection listener is added, and the first tab is styled as
 * selected.
 */
package app.fenriza.result2

import android.os.Bundle
import androidx.lifecycle.Observer
import app.magic.databinding.tab.TabPagerAdapter
import app.util.ByteStringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import app.text.StringDecoder

internal class TabsObserver<T>(private val host: CameraHomeFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val tabs = o as MutableList<String>

        var index = 0
        // Cleared first so that each emission replaces the pages instead of adding to the old
        // ones.
        this.host.items.clear()

        // one page per tab, carrying its title and position as arguments
        for (title: String in tabs) {
            val titleKey = StringDecoder.decode(byteArrayOf(), 17)
            val indexKey = ByteStringDecoder.decode(byteArrayOf(), 241)
            val page = MainFragment()
            page.arguments = Bundle().apply {
                putString(titleKey, title)
                putInt(indexKey, index)
            }
            this.host.items.add(page)
            index++
        }

        this.host.resultAdapter = ResultPagerAdapter(
            this.host, this.host.items, this.host
        )

        val binding = (this.host.binding as TabPagerAdapter)

        binding.viewPager
            .apply {
                binding.viewPager.offscreenPageLimit = 1
                isSaveEnabled = false
                adapter = this@TabsObserver.host.resultAdapter
            }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true,
            TabConfigurator(
                this.host, tabs
            )
        ).attach()

        with(binding.tabLayout) {
            val listener = TabSelectionListener(
                host = host
            )
            addOnTabSelectedListener(listener)
        }

        // Tab 0 is styled directly; getTabAt gives null when there are no titles.
        this.host.updateTabStyle(binding.tabLayout.getTabAt(0), true)
    }
}

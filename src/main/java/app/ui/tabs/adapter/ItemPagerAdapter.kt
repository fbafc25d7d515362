/*
 * Turns a list of PageItems into ViewPager pages. update swaps the list and refreshes, and each
 * page's fragment comes from its item.
 */
package app.ui.tabs.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.tabs.PageItem

/**
 * With this behavior, only the current page's fragment reaches the resumed state.
 */
class ItemPagerAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    val items: MutableList<PageItem> = mutableListOf()

    /* ---------- 对外 API ---------- */
    fun update(newItems: List<PageItem>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) items.addAll(newItems)
        // 触发刷新：有几个 PageItem 就显示几页
        notifyDataSetChanged()
    }

    /* ---------- PagerAdapter 实现 ---------- */
    override fun getCount(): Int = items.size
    // 页面：条目现成的页面，否则其 provider 造的（ARouter 路由）；造不出时为空页
    override fun getItem(position: Int): Fragment {
        val item = items[position]
        // blockingFirst waits on the calling thread for the provider's first emission, and any
        // exception falls back to an empty Fragment.
        return item.payload ?: runCatching { item.createProvider().blockingFirst() }.getOrElse { Fragment() }
    }
    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild all pages instead of reusing them.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    /**
     * Returning null here, with a no-op restore, means page state is not kept when the pager is
     * recreated.
     */
    override fun saveState(): Parcelable?            = null
    override fun restoreState(state: Parcelable?, cl: ClassLoader?) { /* no-op */ }
}

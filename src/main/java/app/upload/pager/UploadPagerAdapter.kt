/*
 * Supplies a two-page ViewPager2 whose pages are built from a position-keyed map of fragment
 * factories.
 */
package app.upload.pager

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.camera.preview.PhotoFragment
import app.camera.preview.PhotoModelFragment

class UploadPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * Each factory builds a new fragment per call; the page count is the map's size.
     */
    val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { PhotoFragment() },
        1 to { PhotoModelFragment() },
    )

    override fun getItemCount(): Int {
        return fragmentFactories.count()
    }

    override fun createFragment(position: Int): Fragment {
        // A position missing from the map throws instead of returning a fragment.
        return fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}

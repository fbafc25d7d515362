/*
 * ViewPager2 adapter whose page count comes from items but whose pages come from fragment.items.
 */
package app.fenriza.result2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ResultPagerAdapter(
    private val fragment: CameraHomeFragment,
    private val items: MutableList<Fragment>,
    host: Fragment
) : FragmentStateAdapter(host.childFragmentManager, host.lifecycle) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Both lists must match in size, or a position can run past fragment.items.
        return fragment.items[position]
    }
}

package app.background.model.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The template screen's pager: one page a template type, the host's tab fragments. */
class ApkCleanupState(private val host: BackgroundFragment, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = host.tabList.size

    override fun createFragment(position: Int): Fragment = host.tabList[position]
}

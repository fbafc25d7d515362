package app.news.multi

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The pager adapter of fragments (a FragmentStatePagerAdapter). */
abstract class StatePagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    /** The pages changed: the pager asks for them again. */
    fun notifyDataChanged() = notifyDataSetChanged()
}

package app.background.model.show

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.editor.background.databinding.TabBinding
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * A generic class implementation of the `Observer` interface that is used to observe changes in
 * a list of tab titles and update the corresponding tab fragments in a `BackgroundFragment`
 * instance.
 *
 * @param T The observed type; the observed value is expected to be a list of strings.
 * @property host The `BackgroundFragment` whose titles and tab fragments are updated.
 * @constructor Creates a new `FragmentTabsObserver` instance with the specified host fragment.
 * @see Observer
 */
class FragmentTabsObserver<T>(private val host: BackgroundFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: T) {
        // Cast the argument to a list of strings
        val list: List<String> = o as List<String>
        // Clear the current titles and tab fragments in the host fragment
        host.titles.clear()
        host.tabList.clear()
        // Add new titles and tab fragments for each string in the list
        for (string in list) {
            host.titles.add(string)
            val s = OOOO0o.oO00oOO0(byteArrayOf(), 27)
            host.tabList.add(TabListFragment().apply {
                arguments = Bundle().apply {
                    putString(s, string)
                }
            })
        }
        // Notify the view pager adapter that the tab fragments have changed
        (host.requireBinding() as TabBinding).viewPager.adapter?.notifyDataSetChanged()
    }
}

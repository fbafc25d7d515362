/*
 * Builds the tab bar from each emitted list of names by appending one tab per name. It then
 * registers a TabSelectionListener for the activity.
 */
package app.background.picker

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity

class TabsObserver(val activity: BackgroundEditActivity)
    : Observer<List<String?>>{

    override fun onChanged(t: List<String?>) {

        for (tabName in t) {
            val tab = activity.binding.mainBinding.tabLayout.newTab()
            tab.setText(tabName)
            // A tab is selected only if the bar was empty, so only the first tab added to an empty
            // bar becomes selected.
            activity.binding.mainBinding.tabLayout.addTab(
                tab, 0
                        == activity.binding.mainBinding.tabLayout.tabCount
            )
        }
        val tabLayout = activity.binding.mainBinding.tabLayout
        val listener = TabSelectionListener(activity)
        // Each emission adds another listener alongside any earlier ones.
        tabLayout.addOnTabSelectedListener(listener)
    }
}

/*
 * Gives each pager tab a custom inflated view whose TextView shows items[position], so items needs
 * one label per page.
 */
package app.fenriza.result2

import android.widget.TextView
import app.magic.databinding.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val fragment: CameraHomeFragment,
    private val items: MutableList<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A null parent means the root layout params of the inflated layout are not applied.
        val tabView = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val textView = tabView.findViewById<TextView>(R.id.text)
        tabView.setTag(textView)
        textView.setText(items[position])

        tab.setCustomView(tabView)
        // The same label is set as the tab's own text too.
        tab.setText(items[position])
    }
}

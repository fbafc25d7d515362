package app.clean.media.task

import app.clean.media.widget.SortHolder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.o00oo0o0 {
    override fun OOOO0o(tab: TabLayout.oOo00oO0?) {
        (tab?.o00OoOo0 as SortHolder).onSelected()
    }

    override fun o0oo00Oo(tab: TabLayout.oOo00oO0?) {}
    override fun oooOO0Oo(tab: TabLayout.oOo00oO0?) {}
}

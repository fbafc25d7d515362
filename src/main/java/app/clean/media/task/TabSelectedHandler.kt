package app.clean.media.task

import com.google.android.material.tabs.TabLayout
import app.clean.media.sort.SortTarget

/*
 * Tab listener that refreshes the tab's custom view
 * */
class TabSelectedHandler : TabLayout.OnTabSelectedListener {

    override fun oooOO0Oo(p0: TabLayout.Tab?) {
    }

    override fun o0oo00Oo(p0: TabLayout.Tab?) {
    }

    override fun OOOO0o(tab: TabLayout.Tab?) {
        (tab?.o00OoOo0 as SortTarget).refresh()
    }
}

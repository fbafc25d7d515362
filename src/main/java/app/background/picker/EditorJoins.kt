package app.background.picker

import app.background2.BackgroundEditActivity
import com.google.android.material.tabs.TabLayout

/** The image loader's owner: the observer of the chosen background, which holds the activity. */
typealias ImageLoadHandle = BgPathObserver

/** The save action's holder of the editor is the save button's handler. */
typealias CleanApkContinuation = BgPickerClickHandler

/** The error dialog's answer (-1 to go on, another to pick another photo). */
typealias ErrorDialogResultHandler = FragmentResultAction

/** A selected tab is the editor's current type. */
class TabSelectionListener(private val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = activity.pageViewModel.currentIndex.setValue(tab.position)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/*
 * Toggles the scroll-to-top button from the app bar's vertical offset, which is 0 when the bar is
 * expanded and grows negative as it collapses.
 */
package app.fenriza.result2

import com.google.android.material.appbar.AppBarLayout

/** 偏移小于 -1000 时显示按钮,否则隐藏。 */
class ToolbarVisibilityListener(
    private val fragment: CameraHomeFragment,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, vertical: Int) {
        if (vertical < -1000) {
            // 0 is View.VISIBLE. An offset of -1200 shows the button, while exactly -1000 hides
            // it.
            fragment.binding.scrollTopButton.visibility = 0
        } else {
            // 4 is View.INVISIBLE, so the button keeps its layout space.
            fragment.binding.scrollTopButton.visibility = 4
        }
    }
}

/*
 * Stores each selected page position as the preview's current index, then calls launchLoad on the
 * activity.
 */
package app.cleanup.databinding3

import androidx.viewpager2.widget.ViewPager2
import app.preview.PreviewActivity

class PageChangeCallback(
    val owner: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        owner.currentIndex = position
        PreviewActivity.launchLoad(owner)
    }
}

package app.cleanup.databinding3

import androidx.viewpager2.widget.ViewPager2
import app.preview.PreviewActivity

class PageChangeCallback(
    val owner: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun oooOO0Oo(position: Int) {
        owner.currentIndex = position
        owner.launchLoad()
    }
}

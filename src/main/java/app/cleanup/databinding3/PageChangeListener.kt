/*
 * Keeps the gallery activity's tabType in step with the ViewPager. The two scroll callbacks do
 * nothing.
 */
package app.cleanup.databinding3

import androidx.viewpager.widget.ViewPager
import app.gallery.recycled.RecycledGalleryActivity

class PageChangeListener(private val owner: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Обработка прокрутки страниц, если требуется
    }

    override fun onPageSelected(position: Int) {
        // Page 0 sets the first value and every other position sets the second. With three pages,
        // pages 1 and 2 would share a value.
        owner.tabType = if (position == 0) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 234) else o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 178)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Обработка изменения состояния прокрутки, если требуется
    }
}

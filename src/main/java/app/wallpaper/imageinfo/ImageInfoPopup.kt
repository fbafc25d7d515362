/*
 * Builds a focusable popup window around the image-info layout that closes itself on touches
 * outside it.
 */
package app.wallpaper.imageinfo

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.wallpaper.feature.gallery.R

class ImageInfoPopup(context: Context?) : PopupWindow(context) {
    val context: Context?

    init {
        this.context = context

        val contentView: View = LayoutInflater.from(context)
            .inflate(R.layout.wallpaper_popup_window_img_info, null)

        this.setContentView(contentView)
        this.setBackgroundDrawable(ColorDrawable())
        // Outside touches reach OutsideTouchDismisser as ACTION_OUTSIDE events because the window
        // is outside-touchable, and the dismisser closes the popup when it sees one.
        this.setOutsideTouchable(true)
        this.setFocusable(true)
        this.setTouchInterceptor(OutsideTouchDismisser(this))
    }
}

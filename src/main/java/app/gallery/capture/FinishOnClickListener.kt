/*
 * Closes the gallery screen by finishing its activity whenever the listened view is clicked.
 */
package app.gallery.capture

import android.view.View
import app.screen.gallery.GalleryActivity

class FinishOnClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick( v: View) {
        activity.finish()
    }
}

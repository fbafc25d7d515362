/*
 * Back-button click handler that finishes the toolbar's Activity, and does nothing when the
 * toolbar's context isn't one.
 */
package app.cleanup.junk

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(toolbar.context is Activity){
            (toolbar.context as Activity).finish()
        }
    }
}

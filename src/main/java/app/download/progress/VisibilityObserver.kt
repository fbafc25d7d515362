/*
 * Reacts to a nullable boolean by showing statusText or possibly hiding statusView, depending on
 * the check's result.
 */
package app.download.progress

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.span.SpanHelper

class VisibilityObserver<T>(private val viewHolder: AnimationHost) : Observer<Boolean?> {
	override fun onChanged(aBoolean: Boolean?) {
        if (SpanHelper.check(byteArrayOf(), 210, aBoolean)) {
            viewHolder.getBinding().statusLayout.statusText.setVisibility(View.VISIBLE)
        } else {
            // Visibility 0 is View.VISIBLE, so statusView becomes INVISIBLE, keeping its layout
            // space, only while statusText is shown.
            if (viewHolder.getBinding().statusLayout.statusText.getVisibility() == 0)
                viewHolder.getBinding().statusLayout.statusView.setVisibility(View.INVISIBLE)
        }
    }
}

package app.cleanup.databinding3

import android.view.View
import app.preview.PreviewActivity

/** The preview's close button: leaves the preview. */
class CloseClickListener(private val activity: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) = activity.finish()
}

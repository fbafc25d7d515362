package core.app.change.background.edit.ui

import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity
import java.util.Base64

/** The cut-out (a picture as Base64 text) ends the loading dialog and stands over the background. */
class MessageObserver(private val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(value: String) {
        if (activity.editDialog.isAdded) activity.editDialog.dismissAllowingStateLoss()
        val bytes = Base64.getMimeDecoder().decode(value)
        activity.binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}

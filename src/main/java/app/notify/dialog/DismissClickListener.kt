package app.notify.dialog

import android.view.View
import app.storage5.EventTracker
import app.util.ByteStringDecoder

class DismissClickListener(@JvmField val dialog: PermissionDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Track the click on dismiss button
        EventTracker.trackEventDetail(dialog.key!!, ByteStringDecoder.decode(byteArrayOf(), 181))

        // Dismiss the dialog
        dialog.dismiss()
    }
}

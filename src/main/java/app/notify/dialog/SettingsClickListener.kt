package app.notify.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.context.AppContexts
import app.common.util.ResourceHolder
import app.storage5.EventTracker
import app.util.ByteStringDecoder
import app.text.StringDecoder

class SettingsClickListener(@JvmField val dialog: PermissionDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val holder = ResourceHolder
        val intent: Intent
        intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 99))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri =
            Uri.fromParts(StringDecoder.decode(byteArrayOf(), 249), AppContexts.getApplication().packageName, null)
        intent.data = uri
        AppContexts.getAppContext().startActivity(intent)

        // Track the click on settings button
        EventTracker.trackEventDetail(dialog.key!!, ByteStringDecoder.decode(byteArrayOf(), 109))

        // Dismiss the dialog after clicking settings
        dialog.dismiss()
    }
}

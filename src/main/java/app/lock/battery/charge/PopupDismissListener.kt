package app.lock.battery.charge

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.help.support.LockScreenRoute

class PopupDismissListener(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val delegate = LockScreenRoute.getLockScreenRoute()
        // A hidden string's bytes, undone in place (no decoder: they stay empty)
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 25)
        delegate.record(String(bytes, Charsets.UTF_8))
        view.postDelayed({ view.isEnabled = true }, 200)

    }

}

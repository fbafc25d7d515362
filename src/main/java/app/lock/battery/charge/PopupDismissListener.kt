package app.lock.battery.charge

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.help.support.LockScreenRoute

class PopupDismissListener(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val delegate = LockScreenRoute.getLockScreenRoute()
        // bytes are XOR-chained: undo the chain, then apply the key to the first byte
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (25 xor bytes[0].toInt()).toByte()
        delegate.record(String(bytes, Charsets.UTF_8))
        view.postDelayed({ view.isEnabled = true }, 200)

    }

}

/*
 * On popup dismissal, passes two decoded strings to FileUtils.DownloadDelegate.record, then
 * re-enables the given image view 200 ms later.
 */
package app.lock.help.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.base.util.FileUtils
import kotlin.experimental.xor
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

internal class ReenableOnDismissListener(private val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val str = OOOO0o.oO00oOO0(byteArrayOf(), 236)
        // A hidden string's bytes, undone in place (no decoder: they stay empty)
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 0x36)
        FileUtils.DownloadDelegate.record(str, String(bytes))
        // postDelayed queues the change on the view's message queue, so isEnabled is set on the UI
        // thread.
        imageView.postDelayed({ imageView.isEnabled = true }, 200)
    }
}

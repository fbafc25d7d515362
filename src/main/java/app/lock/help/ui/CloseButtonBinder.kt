/*
 * Wires the close button of a charge-screen item. A tap queues a request through
 * FileUtils.DownloadDelegate with two decoded strings, dismisses the item and then shows a
 * confirmation dialog. The dialog's positive button hands off to CloseDialogListener and its
 * negative button uses NoOpClickListener.
 */
package app.lock.help.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lock.core.R
import app.lock.battery.charge.item.ItemHolder as ChargeHolder
import app.base.util.FileUtils
import app.text.StringDecoder
import app.text.StringDecoder as StringDecoder2

class CloseButtonBinder(private val fragment: HelpFragment) : ChargeHolder.ClickListener {
    override fun bind(view: View, holder: ChargeHolder) {
        val id = R.id.pw_item_close_cardscreen
        // findViewById returns a platform type here, so if the layout lacks this id the
        // setOnClickListener call throws NullPointerException.
        view.findViewById<View>(id).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val s = StringDecoder.decode(byteArrayOf(), 179)
                val arr = byteArrayOf()
                // Undo the chained XOR encoding in place
                app.util.text.codec.bytes.ByteDecoder.decodeInPlace(arr, 39)
                FileUtils.DownloadDelegate.enqueue(s, String(arr))
                // The item is dismissed before the dialog is built, so it is gone whichever button
                // the user picks.
                holder.dismiss()
                val title = StringDecoder.decode(byteArrayOf(), 30)
                val msg = StringDecoder.decode(byteArrayOf(), 54)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(StringDecoder2.decode(byteArrayOf(), 208), CloseDialogListener(fragment))
                    .setNegativeButton(StringDecoder2.decode(byteArrayOf(), 213), NoOpClickListener)
                    .create().show()
            }
        })
    }
}

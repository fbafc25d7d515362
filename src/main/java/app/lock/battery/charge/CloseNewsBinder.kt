/*
 * Binds the close control of a list item: it sets the control's label and, on click, records a
 * tracking event, closes the item through its ItemHolder and then opens a confirmation dialog.
 * Confirming goes to CloseNewsConfirmListener with the same fragment, while the negative button
 * goes to NoOpDialogListener.
 */
package app.lock.battery.charge

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.text.StringDecoder
import app.lock.battery.R
import app.lock.battery.charge.item.ItemHolder
import app.lock.help.support.LockScreenRoute

class CloseNewsBinder(val fragment: BatteryChargeFragment) : ItemHolder.Binder {
        override fun bind(itemView: View, holder: ItemHolder) {
            // The cast throws if no view has this id or if the view is not a TextView.
            val closeNews = itemView.findViewById<View>(R.id.pw_item_close_news) as TextView
            closeNews.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 191)
            closeNews.setOnClickListener {
                // Each byte is XOR-ed with the one before it, the first one with a fixed key
                val bytes = byteArrayOf()
                app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 48)
                LockScreenRoute.lockScreenRoute.track(String(bytes, Charsets.UTF_8))
                // The item is closed before the dialog appears, so choosing the negative button
                // still leaves it closed.
                holder.close()
                // requireContext throws if the fragment is detached by the time the click arrives.
                val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(StringDecoder.decode(byteArrayOf(), 87))
                    .setMessage(StringDecoder.decode(byteArrayOf(), 225))
                    .setPositiveButton(StringDecoder.decode(byteArrayOf(), 255), CloseNewsConfirmListener(fragment))
                    .setNegativeButton(StringDecoder.decode(byteArrayOf(), 106), NoOpDialogListener)
                    .create()
                dialog.show()
                // Buttons exist only after show(), so their colour is set afterwards; -1 and -2
                // are the positive and negative button ids, and -16777216 is opaque black
                // (0xFF000000).
                dialog.getButton(-1).setTextColor(-16777216)
                dialog.getButton(-2).setTextColor(-16777216)
            }
        }
    }

/*
 * Handles clicks on an item's icon according to the holder's toggled state. While not toggled, it
 * records one event, animates the icon and disables it. Once toggled, it records a different event
 * and closes the item.
 */
package app.lock.battery.charge

import android.view.View
import android.widget.ImageView
import app.lock.battery.charge.item.ItemHolder
import app.lock.help.support.LockScreenRoute

class ToggleIconListener(val holder: ItemHolder, val icon: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!holder.isToggled) {
            // Each byte is XOR-ed with the one before it, the first one with a fixed key
            val bytes = byteArrayOf()
            app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 180)
            LockScreenRoute.lockScreenRoute.track(String(bytes, Charsets.UTF_8))
            holder.animateIcon(icon, 2, 0)
            // A disabled view gets no clicks, so this branch cannot run again until the icon is
            // re-enabled.
            icon.isEnabled = false
        } else {
            val bytes = byteArrayOf()
            app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 218)
            LockScreenRoute.lockScreenRoute.track(String(bytes, Charsets.UTF_8))
            // Closes the item through the same holder call that the close control in
            // CloseNewsBinder uses.
            holder.close()
        }
    }
}

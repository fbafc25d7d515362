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
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 180).toByte()
            LockScreenRoute.lockScreenRoute.track(String(bytes, Charsets.UTF_8))
            holder.animateIcon(icon, 2, 0)
            icon.isEnabled = false
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 218).toByte()
            LockScreenRoute.lockScreenRoute.track(String(bytes, Charsets.UTF_8))
            holder.close()
        }
    }
}

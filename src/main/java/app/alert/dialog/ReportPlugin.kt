/*
 * Implements an ad lifecycle listener. It reports each slot attachment as a tracked event with
 * details about the slot, and shows the dialog when a slot detaches. It logs a decoded message
 * when a session is prepared or unbound. The remaining callbacks do nothing, and no state is kept
 * between calls.
 */
package app.alert.dialog

import android.content.Context

import app.logging.AppLogger
import app.ads.model.AdLifecycleListener
import app.ads.model.AdSlot2
import app.schema.registry.Descriptor
import app.strings.StringCipher
import app.text.StringDecoder

class ReportPlugin : AdLifecycleListener {

    override fun attachSlot(context: Context, slot: AdSlot2) {
        // The event map holds the slot name, a type label, the credential key (or a default when
        // credentials are null), the fallback label and a constant value. For type 1, a slot with
        // three or more keywords gets one label and a slot with fewer gets another; a null keyword
        // list counts as zero. Any other type gets a third label.
        AppLogger.trackEvent(
            StringDecoder.decode(byteArrayOf(), 188),
            mapOf(
                Pair(StringCipher.decode(byteArrayOf(), 254), slot.slotName.toString()),
                Pair(
                    StringCipher.decode(byteArrayOf(), 179),
                    if (slot.type == 1)
                        if ((slot.keywords ?: emptyList()).size >= 3) StringDecoder.decode(byteArrayOf(), 242) else StringDecoder.decode(byteArrayOf(), 166)
                    else
                        StringCipher.decode(byteArrayOf(), 25)
                ),
                Pair(StringCipher.decode(byteArrayOf(), 238), slot.credentials?.key ?: StringCipher.decode(byteArrayOf(), 194)),
                Pair(StringDecoder.decode(byteArrayOf(), 52), slot.fallbackLabel),
                Pair(StringCipher.decode(byteArrayOf(), 99), StringCipher.decode(byteArrayOf(), 125))
            )
        )
    }

    override fun detachSlot(context: Context, slot: AdSlot2) {
        // Detaching reports nothing and only shows the dialog through DialogLauncher.
        DialogLauncher.show(context)
    }

    override fun unbindSession(context: Context, descriptor: Descriptor) {
        val bytes = byteArrayOf()
        // Undo the chained XOR from the last byte down, then unmask the first byte.
        for (index in 11 downTo 1) {
            // The loop runs downward so each byte is XORed with its predecessor while that
            // predecessor is still masked; an upward loop would combine already-restored values.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 200).toByte()
        AppLogger.track(String(bytes, Charsets.UTF_8))
    }

    override fun prepareSession(context: Context, descriptor: Descriptor) {
        // Unlike unbindSession, the loop starts at the array's last index rather than a fixed
        // index, and the first byte uses a different mask.
        val bytes = byteArrayOf()
        // Undo the chained XOR from the last byte down, then unmask the first byte.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (184 xor bytes[0].toInt()).toByte()
        AppLogger.track(String(bytes, Charsets.UTF_8))
    }

    /**
     * Binding a session and the lifecycle callbacks below are intentionally empty.
     */
    override fun bindSession(context: Context, descriptor: Descriptor) {
    }

    override fun onPause() {
    }

    override fun onCreate() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}

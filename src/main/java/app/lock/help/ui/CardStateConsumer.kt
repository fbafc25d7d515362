/*
 * Reacts to tagged card-state values by the ordinal of their role. Ordinal 3 only logs a decoded
 * message, ordinal 4 logs one and then hides the splash if the host activity is a StartupHost, and
 * any other ordinal does nothing.
 */
package app.lock.help.ui

import app.files.ui.AppLog
import app.media.model2.ValueConsumer
import app.ui.card.TaggedValue
import app.kots.startup.StartupHost
import app.schema.registry.Descriptor
import app.text.StringDecoder

class CardStateConsumer(private val fragment: HelpFragment) : ValueConsumer<TaggedValue<Descriptor>> {
    override fun accept(o: TaggedValue<Descriptor>) {
        val tv = o
        // This matches on ordinal position rather than on the enum constant, so reordering the
        // role enum changes which branch runs.
        when (tv.role.ordinal) {
            3 -> {
                val arr = byteArrayOf()
                // Undo the chained XOR encoding in place
                app.util.text.codec.bytes.ByteDecoder.decodeInPlace(arr, 162)
                AppLog.log(String(arr))
            }
            4 -> {
                AppLog.log(StringDecoder.decode(byteArrayOf(), 223))
                val act = fragment.activity
                // If the fragment is detached, activity is null, the is-check fails and the splash
                // is left as it is.
                if (act is StartupHost) { act.setSplashVisible(false) }
            }
        }
    }
}

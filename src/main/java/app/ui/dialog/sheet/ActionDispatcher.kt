/*
 * Reacts to each tagged result from the sheet by logging it, forwarding it to the dialog's
 * callback, and then adjusting the dialog according to the result's role ordinal. If the host
 * activity is finishing or destroyed, the dialog is dismissed and the method returns before the
 * callback sees the result. Ordinal 3 reveals full-screen content and wires the close button to
 * DismissListener. Ordinal 4 hides the splash of a StartupHost activity. Ordinals 6 and 7 clear
 * the callback and dismiss.
 */
package app.ui.dialog.sheet

import android.view.View
import app.kots.startup.StartupHost
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.media.model2.ValueConsumer
import app.lifecycle.support.LogHelper
import app.text.StringDecoder

/**
 * Main result dispatcher for sheet events
 * Handles logging, loading state, and coordination
 */
class ActionDispatcher(private val dialog: OpenAdDialog) : ValueConsumer<TaggedValue<Descriptor>> {
    override fun accept(result: TaggedValue<Descriptor>) {
        val tag = StringDecoder.decode(ByteArray(0), 106)
        // inline encoded string, decoded in place
        val bs = ByteArray(0)
        var i1 = 5
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (196 xor bs[0].toInt()).toByte()
        LogHelper.logWarning(tag, String(bs, Charsets.UTF_8) + StringDecoder.decode(ByteArray(0), 36) + result)

        val activity = dialog.getActivity()
        // Uses the state-loss variant of dismiss, because a normal dismiss after the activity has
        // saved its state would throw an IllegalStateException.
        if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // The callback runs before role handling, so for ordinals 6 and 7 it still receives the
        // closing result before it is cleared.
        dialog.callback?.accept(result)

        // ordinal 3 shows the close button, 4 hides the splash, 6 and 7 close the sheet
        when (result.role.ordinal) {
            3 -> {
                val loadingView = dialog.binding.loadingView
                loadingView.visibility = View.GONE

                val args = OpenAdDialog.getArgs(dialog)
                args.fullScreen = true

                dialog.binding.closeButton.setOnClickListener(DismissListener(dialog))
            }
            4 -> {
                if (activity is StartupHost) {
                    activity.setSplashVisible(false)
                }
            }
            6, 7 -> {
                // Clearing the callback first means no later result can reach it after the sheet
                // closes.
                dialog.callback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

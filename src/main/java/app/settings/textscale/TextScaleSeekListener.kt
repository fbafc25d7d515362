/*
 * Keeps the three option layouts in step with the seek bar and applies the text scale live as it
 * moves. Each change clears all three selections and selects the one matching progress 0, 1 or 2.
 * It logs an event only when the user made the change.
 */
package app.settings.textscale

import android.widget.SeekBar
import app.logging.AppLogger
import app.util.ByteStringDecoder
import app.text.StringDecoder

class TextScaleSeekListener(private val host: TextScaleDialog) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // reset all selections

        TextScaleDialog.getBinding(host).layoutSmall.isSelected = false
        TextScaleDialog.getBinding(host).layoutNormal.isSelected = false
        TextScaleDialog.getBinding(host).layoutLarge.isSelected = false

        //set new selection
        when (progress) {
            0 -> {
                TextScaleDialog.getBinding(host).layoutSmall.isSelected = true
                // fromUser is false for the dialog's own setProgress call, so opening the dialog
                // logs nothing here.
                if (fromUser) {
                    AppLogger.logEvent(
                        StringDecoder.decode(byteArrayOf(), 230)
                    )
                }
            }
            1 -> {
                TextScaleDialog.getBinding(host).layoutNormal.isSelected = true
                if (fromUser) {
                    AppLogger.logEvent(
                        StringDecoder.decode(byteArrayOf(), 45)
                    )
                }
            }
            2 -> {
                TextScaleDialog.getBinding(host).layoutLarge.isSelected = true
                if (fromUser) {
                    AppLogger.logEvent(
                        ByteStringDecoder.decode(byteArrayOf(), 201)
                    )
                }
            }
        }
       // Runs for programmatic changes too, so the dialog's initial setProgress also reapplies the
       // stored level; confirming later applies the same level again.
       TextScaleDialog.applyTextScale( host,  progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}

/*
 * Refreshes the clean screen's text views whenever an observed sync state changes. onChanged casts
 * the emitted value to SyncState and works inside the fragment's cleanController binding. It
 * formats endMillis and startMillis with SizeFormatter as a number followed by its unit, and
 * switches the title between a dimmed, non-clickable form and a full-opacity form.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.model.sync.SyncState
import app.common.io.file.size.format.SizeFormatter

class ItemPriceObserver<T>(val fragment: TxCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any emitted value that is not a SyncState makes this cast throw ClassCastException.
        val state: SyncState = value as SyncState
        fragment.cleanController.run {
            binding.run {
                // Both parts come from endMillis, so the view shows a slash, then the formatted
                // number, then its unit with no space between.
                sizeText.text = "/" + SizeFormatter.formatValue(state.endMillis) +
                            SizeFormatter.formatUnit(state.endMillis)

                countText.text = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOoOoOo0(byteArrayOf(), 34, countText)
                    .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 237))
                    .append(SizeFormatter.formatValue(state.startMillis))
                    .append(SizeFormatter.formatUnit(state.startMillis))
                    .toString()

                titleText.run {
                    // A zero startMillis gets fixed title text, half opacity and no click
                    // handling; otherwise the start amount is shown in parentheses at full
                    // opacity.
                    if (state.startMillis == 0L) {
                        setText(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 188))
                        alpha = .5f
                        isClickable = false
                    } else {
                        text = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o000000o(byteArrayOf(), 79, titleText).append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 129))
                            .append(SizeFormatter.formatValue(state.startMillis))
                            .append(SizeFormatter.formatUnit(state.startMillis))
                            .append(')')
                            .toString()
                    alpha = 1f
                    o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0oooO0(byteArrayOf(), 152, titleText, true)
                    }
                }
            }
        }
    }

}

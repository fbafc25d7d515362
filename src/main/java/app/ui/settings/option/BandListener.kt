/*
 * A single-method callback that reports a band change as a position, a value and a FontSize.
 */
package app.ui.settings.option

import app.lottery.dialog.FontSize

fun interface BandListener {

    fun onBandChanged(position: Float, value: Int, type: FontSize)
}

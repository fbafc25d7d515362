package app.gallery.widget

import app.drarerio.tools.ui.widget.seekbar.progress.callback.EventBuilder

/** app.widget.VerticalSeekBar's callback as a brightness level (its wide range, 0..255). */
interface BrightnessChangeListener : EventBuilder {
    fun setBrightness(index: Int)

    override fun onProgressChanged(progress: Int) = setBrightness(progress)
}

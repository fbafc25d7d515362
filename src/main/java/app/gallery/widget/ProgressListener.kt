package app.gallery.widget

import app.drarerio.tools.ui.widget.seekbar.progress.callback.EventBuilder

/** The magnifier's name for app.widget.VerticalSeekBar's callback: each new progress as [onProgress]. */
interface ProgressListener : EventBuilder {
    fun onProgress(progress: Int)

    override fun onProgressChanged(progress: Int) = onProgress(progress)
}

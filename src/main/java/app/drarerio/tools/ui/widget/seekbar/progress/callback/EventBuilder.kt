package app.drarerio.tools.ui.widget.seekbar.progress.callback

/** Told by app.widget.VerticalSeekBar each time the user moves it to a new progress. */
fun interface EventBuilder {
    fun onProgressChanged(progress: Int)
}

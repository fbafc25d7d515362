package app.cleanup.ui.guide

import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView

/** Starts the video once it is ready. */
class PreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) = videoView.start()
}

/** A video that cannot play closes its dialog. */
class ErrorListener(private val dialog: VideoFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismissAllowingStateLoss()
        return true
    }
}

/** A tap on the video pauses it, or plays it on. */
class ClickListener(private val dialog: VideoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val video = dialog.binding.videoView
        if (video.isPlaying) video.pause() else video.start()
    }
}

/** The dialog closes when the video ends. */
class CompletionListener(private val dialog: VideoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) = dialog.dismissAllowingStateLoss()
}

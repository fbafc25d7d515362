package com.wallpaper.app.player

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.player.events.Player
import app.player.events.PlayerWrapper

/**
 * Plays a wallpaper's video preview in the detail page's page (a looping [VideoView] in the page's
 * media container), and reports its state ([PlayerWrapper]) to the callback that [play] is given.
 * It pauses and resumes with the page and lets the video go when the page is destroyed.
 */
class VideoPlayerController(private val context: Context, owner: LifecycleOwner) {

    private val events = MutableLiveData<PlayerWrapper>()
    private var videoView: VideoView? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> videoView?.let {
                    it.pause()
                    events.value = PlayerWrapper(Player.PAUSED)
                }
                Lifecycle.Event.ON_RESUME -> videoView?.let {
                    it.start()
                    events.value = PlayerWrapper(Player.RESUMED)
                }
                Lifecycle.Event.ON_DESTROY -> release()
                else -> {}
            }
        })
    }

    fun play(container: FrameLayout, url: String, callback: (MutableLiveData<*>) -> Unit) {
        release()
        val view = VideoView(context)
        view.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            events.value = PlayerWrapper(Player.PLAYING)
        }
        view.setOnCompletionListener { events.value = PlayerWrapper(Player.ENDED) }
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView = view
        events.value = PlayerWrapper(Player.PREPARING)
        view.setVideoURI(Uri.parse(url))
        view.start()
        callback(events)
    }

    /** Stops the video and takes it out of its page. */
    fun stop() {
        val view = videoView ?: return
        videoView = null
        view.stopPlayback()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun release() = stop()
}

/*
 * Plays the video at videoPath in a dialog. onCreateView inflates the binding, stores it in a
 * lateinit field and hands the VideoView to listeners built around the view or this dialog.
 * onPause and onDestroyView read that field, so they rely on onCreateView having run first. The
 * dialog's width and height modes come from AdConfig.
 */
package app.cleanup.ui.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.config.AdConfig
import app.ui.base.BaseDialog
import app.cleanup.databinding3.binding.VideoBinding

class VideoFragment(val videoPath: String) : BaseDialog() {
    companion object {}

    lateinit var binding: VideoBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val videoBinding = VideoBinding.inflate(inflater, container, false, null)
        binding = videoBinding
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(PreparedListener(videoView))
        videoView.setOnErrorListener(ErrorListener(this))
        videoView.setOnClickListener(ClickListener(this))
        videoView.setOnCompletionListener(CompletionListener(this))
        return binding
    }
    
    override fun getWidthMode(): Int {
        return AdConfig.layoutWidth()
    }
    
    override fun getHeightMode(): Int {
        return AdConfig.layoutHeight()
    }
    
    override fun initData() { }
    
    override fun onPause() {
        super.onPause()
        // Pausing only while playing leaves an already paused or finished video untouched.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped before suspend so the view holds no playing media once the view is
        // torn down.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }
}

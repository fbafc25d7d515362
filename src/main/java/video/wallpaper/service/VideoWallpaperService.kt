package video.wallpaper.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.widget.view.ActionView
import com.wallpaper.app.common.StorageConfig
import java.io.File

// The live video wallpaper that WallpaperDetailFragment hands to the system's live-wallpaper
// picker; the callback it leaves here is told once the wallpaper's engine is up (it was applied).
// The engine plays the video that the detail page downloaded (StorageConfig) on its surface, in a
// loop, while the wallpaper is visible.
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            val applied = callback
            callback = null
            applied?.onAction()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val video = File(StorageConfig.getSavePath())
            if (!video.exists()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(video.path)
                isLooping = true
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val playing = player ?: return
            if (visible) playing.start() else playing.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }

    companion object {
        @JvmStatic
        var callback: ActionView.OnActionListener? = null
    }
}

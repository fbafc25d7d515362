package video.wallpaper.service

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

// The live video wallpaper that WallpaperDetailFragment hands to the system's live-wallpaper
// picker; the callback it leaves here is told once the wallpaper's engine is up (it was applied).
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            val applied = callback
            callback = null
            applied?.run()
        }
    }

    companion object {
        @JvmStatic
        var callback: Runnable? = null
    }
}

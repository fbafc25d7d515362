package wallpaper.engine.live

import android.app.WallpaperManager
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

// The live wallpaper that WallpaperSdkProvider opens the system picker for: it draws the
// system's wallpaper picture on its surface whenever it becomes visible.
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = LiveEngine()

    inner class LiveEngine : Engine() {
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) draw(surfaceHolder)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            draw(holder)
        }

        private fun draw(holder: SurfaceHolder?) {
            val canvas = holder?.lockCanvas() ?: return
            try {
                val picture = WallpaperManager.getInstance(this@LiveWallpaperService).drawable
                if (picture != null) {
                    picture.setBounds(0, 0, canvas.width, canvas.height)
                    picture.draw(canvas)
                }
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}

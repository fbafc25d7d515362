/*
 * Listener contract; CameraXController calls updateCaptureStats after each successful camera bind.
 */
package app.camera.control

interface BaseAdapter {
    fun updateCaptureStats()
}

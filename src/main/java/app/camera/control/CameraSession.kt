package app.camera.control

/** The camera session that the preview's renderer and geometry hold; DEFAULT until one is opened. */
class CameraSession {
    companion object {
        @JvmField
        val DEFAULT = CameraSession()
    }
}

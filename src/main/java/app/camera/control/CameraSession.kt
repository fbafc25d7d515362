package app.camera.control

/** The camera session that the preview's renderer and geometry hold; DEFAULT until one is opened. */
class CameraSession {
    /** Told when the session ends: the camera screen while it is in front. */
    var outputCallback: ApkCleanupState? = null

    /** The exposure that the camera screen's slider sets, 0 to 1 on each axis. */
    val cameraController = Exposure()

    class Exposure {
        var width = 0f
        var height = 0f
    }

    companion object {
        @JvmField
        val DEFAULT = CameraSession()

        /** The one session of the camera screen. */
        val instance: CameraSession get() = DEFAULT
    }
}

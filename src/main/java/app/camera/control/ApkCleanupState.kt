/*
 * Callback contract with one hook, onSessionClosed, stored by CameraXController.setOutputCallback.
 */
package app.camera.control

interface ApkCleanupState {
    fun onSessionClosed()
}

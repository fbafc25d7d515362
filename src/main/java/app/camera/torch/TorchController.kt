/*
 * Turns the camera torch on or off through the system CameraManager and keeps the last requested
 * state in a shared flag. enableTorch fetches the manager again on every call, which also clears
 * the flag before it is checked. disableTorch does nothing unless the flag is set, and only
 * enableTorch sets it.
 */
package app.camera.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContexts
import kotlin.jvm.internal.Intrinsics

object TorchController {
    /**
     * Assigned only in initCameraManager. disableTorch reads it only while the flag is set, which
     * happens after enableTorch has assigned it.
     */
    lateinit var cameraManager: CameraManager
    var isTorchEnabled = false

    fun disableTorch() {
        if (!isTorchEnabled) {
            return
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 46), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            // Cleared even if setTorchMode threw, so the flag follows the request rather than
            // confirmed hardware state.
            isTorchEnabled = false
            return
        }
        // Below API 23 this always fails with an uninitialized-property error
        Intrinsics.throwUninitializedPropertyAccessException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125))
    }

    fun initCameraManager() {
        isTorchEnabled = false
        val systemService = AppContexts.getAppContext().getSystemService(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 225))
        cameraManager = systemService as CameraManager
    }

    fun enableTorch() {
        initCameraManager()
        if (isTorchEnabled) {
            return
        }
        var i = Build.VERSION.SDK_INT
        if (i >= 23) {
            try {
                cameraManager.setTorchMode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 75), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Scans every feature the device declares, comparing each by name.
            for (featureInfo in AppContexts.getAppContext().getPackageManager().systemAvailableFeatures) {
                if (o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 216) == featureInfo.name) {
                    // A matching feature below API 23 fails with an uninitialized-property error
                    Intrinsics.throwUninitializedPropertyAccessException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 164))
                }
            }
        }
        // Reached also after a caught exception on API 23 and above, so the flag can be true while
        // the torch stayed off.
        isTorchEnabled = true
    }
}

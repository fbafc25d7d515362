/*
 * Exercises TorchController's static enable and disable calls against ShadowCameraManager's torch
 * mode. Each test starts from a device with the camera service and one camera registered under the
 * names the controller uses, and with isTorchEnabled false. Enabling turns the torch on and sets
 * the flag; disabling reverses both. The flag also guards disableTorch: the second test clears it
 * by hand while the torch is on, and the torch stays on.
 */
package app.tools

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.camera.torch.TorchController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {

    /**
     * Shadow of the registered CameraManager, read for the torch mode under the camera id.
     */
    private lateinit var camera: ShadowCameraManager

    @Before
    fun device() {
        // The service name and the camera id are hidden strings, empty at run time: the test's device
        // answers the camera service and has its camera under the names the code asks for.
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", manager)
        camera = Shadow.extract(manager)
        camera.addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The flag is static and outlives a test; starting from false makes enableTorch's effect
        // visible.
        TorchController.isTorchEnabled = false
    }

    @Test
    fun theTorchGoesOnAndOff() {
        TorchController.enableTorch()
        assertTrue(camera.getTorchMode(""))
        assertTrue(TorchController.isTorchEnabled)

        TorchController.disableTorch()
        assertFalse(camera.getTorchMode(""))
        assertFalse(TorchController.isTorchEnabled)
    }

    @Test
    fun turningOffATorchThatIsOffLeavesTheCameraAlone() {
        TorchController.enableTorch()
        // Flag and camera now disagree: the torch is on but the flag says off.
        TorchController.isTorchEnabled = false
        TorchController.disableTorch()
        // disableTorch went by the flag, so the torch stays on.
        assertTrue(camera.getTorchMode(""))
    }
}

package app.photo

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.camera.compress.ShareDispatcher
import app.camera.photo.ui.databinding.PhotoFragmentCameraPreviewBinding
import app.camera.preview.CameraFragment
import app.photo.preview.PreviewTextureView
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions3.RxPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Cameras
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Routes.start(app)
        Cameras.add(app)
    }

    private fun open(): Pair<ActivityController<AppCompatActivity>, CameraFragment> {
        val screen = ARouter.getInstance().build("/photo/camera").navigation() as CameraFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        Cameras.awaitCameraX(app)
        return controller to screen
    }

    @Test
    fun theCameraRouteShowsItsPreviewWithTheFrontCameraSwitchesToTheBackOneAndAsksForACapture() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (host, screen) = open()
        val binding = screen.requireBinding() as PhotoFragmentCameraPreviewBinding

        assertTrue(screen.cameraController.frontFacing)
        assertTrue(binding.controlBar.getChildAt(0) is PreviewTextureView)
        assertEquals(ShareDispatcher.type.label, binding.timeText.text.toString())

        binding.previousButton.performClick()
        assertFalse(screen.cameraController.frontFacing)

        binding.nextButton.performClick()
        assertFalse(binding.nextButton.isEnabled)
        synchronized(screen.cameraThread.lock) { assertTrue(screen.cameraThread.captureRequest.pending) }
        host.pause().stop().destroy()
        screen.cameraThread.join(5000)
        assertFalse(screen.cameraThread.isAlive)
    }

    @Test
    fun theFrontCameraHasNoTorchAndTheBackOnesTorchGoesOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (host, screen) = open()
        val controller = screen.cameraController

        assertFalse(controller.advanceTorch())
        controller.switchCamera()
        assertTrue(controller.advanceTorch())
        assertEquals(1, controller.torchState)
        assertFalse(controller.advanceTorch())
        assertEquals(0, controller.torchState)
        host.pause().stop().destroy()
    }

    @Test
    fun aPauseEndsTheRenderThreadThatTheResumeStarted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (host, screen) = open()
        val first = screen.cameraThread

        host.pause().resume()
        first.join(5000)
        assertFalse(first.isAlive)
        assertTrue(screen.cameraThread.isAlive)
        host.pause().stop().destroy()
    }

    @Test
    fun aRefusedCameraClosesTheScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val (host, screen) = open()
        val request = screen.childFragmentManager.findFragmentByTag("RxPermissions3") as RxPermissions.RequestFragment

        request.onRequestPermissionsResult(43, arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.get().isFinishing)
    }
}

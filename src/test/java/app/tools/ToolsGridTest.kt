/*
 * Builds ToolsViewModel the way the grid screen does, with a fresh store and ViewModelFactory, and
 * checks its item list and click handling. The grid lists eight tool types in a fixed order. Each
 * click on the flashlight item, type 511, toggles the camera torch through TorchController. A type
 * that no tool handles, or a flashlight with no camera service to reach, leaves a failure dialog.
 * TorchController's flag is static, so the flashlight tests set it to false first.
 */
package app.tools

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.R
import app.camera.torch.TorchController
import app.cleanup.model.CleanupItem
import app.drarerio.tools.ui.ToolsViewModel
import app.drarerio.tools.ui.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsGridTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Clicks are handed this AppCompat-themed context, as a screen would hand them its own.
     */
    private val screen = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)

    // as ToolsFragment gets it
    private fun viewModel(): ToolsViewModel {
        val model = ViewModelProvider(ViewModelStore(), ViewModelFactory()).get(ToolsViewModel::class.java)
        // Items are read from cache only after idling, so work posted at creation has run.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun theGridListsItsToolsAndTheFlashlightItemTogglesTheTorch() {
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The manager is also registered under the name the torch code asks for, with a camera
        // under the id it uses.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", manager)
        val camera = Shadow.extract<ShadowCameraManager>(manager)
        camera.addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())
        // A flag left on by another test would make the first click turn the torch off instead of
        // on.
        TorchController.isTorchEnabled = false

        val model = viewModel()
        val items = model.cache.value!!.items!!
        // Compared as a sequence, so the order of the types matters as well as the set.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        val flashlight = items.single { it.type == 511 }
        // With the torch off at the start, the item carries the flashlight_open icon.
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, flashlight.iconRes)

        // The first click turns the torch on and the second turns it off; successful toggles leave
        // no dialog.
        model.onItemClick(screen, flashlight)
        assertTrue(camera.getTorchMode(""))
        model.onItemClick(screen, flashlight)
        assertFalse(camera.getTorchMode(""))
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun anItemWithNoToolShowsTheFailureDialog() {
        // 999 is not among the grid's types, so no tool answers it.
        viewModel().onItemClick(screen, CleanupItem(type = 999))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aFlashlightThatCannotBeReachedShowsTheFailureDialog() {
        // no camera service answers the name the code asks for
        TorchController.isTorchEnabled = false
        viewModel().onItemClick(screen, CleanupItem(type = 511))
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}

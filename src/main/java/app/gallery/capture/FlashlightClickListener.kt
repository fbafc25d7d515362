/*
 * Flash button handler. While permissionsChecked is false, each click toggles the torch and the
 * button background, and permissionRequested holds the on/off state. When permissionsChecked is
 * true, the torch is forced off. FlashToggleClickListener sets it to true for the front selector.
 */
package app.gallery.capture

import android.view.View
import app.binding.mapper.AppIcons

class FlashlightClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!owner.permissionsChecked) {
            // Toggle the torch and its button icon
            if (!owner.permissionRequested) {
                val b = MagnifierFragment.getBinding(owner).flashButton
                @Suppress("DEPRECATION")
                b.background = owner.resources.getDrawable(AppIcons.ic_magnifier_shooting_flashlight_sel)
                owner.cameraControl?.enableTorch(true)
                // Stores the torch as on, so the next click takes the off branch.
                owner.permissionRequested = true
            } else {
                val b = MagnifierFragment.getBinding(owner).flashButton
                @Suppress("DEPRECATION")
                b.background = owner.resources.getDrawable(AppIcons.ic_magnifier_shooting_flashlight_not)
                owner.cameraControl?.enableTorch(false)
                owner.permissionRequested = false
            }
        } else {
            // Torch is kept off in this mode
            val b = MagnifierFragment.getBinding(owner).flashButton
            @Suppress("DEPRECATION")
            b.background = owner.resources.getDrawable(AppIcons.ic_magnifier_shooting_flashlight_not)
            // permissionRequested is left as it is. After switching back, it can still be true, so
            // the next click turns the torch off rather than on.
            owner.cameraControl?.enableTorch(false)
        }
    }
}

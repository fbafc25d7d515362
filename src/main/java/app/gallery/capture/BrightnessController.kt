/*
 * Applies a brightness level to the magnifier fragment's window and stores it on the fragment.
 * When the system setting it reads reports automatic mode, it writes manual mode to a system
 * setting; then it clamps the level to 1–255 and scales it into the window's 0–1 screenBrightness.
 */
package app.gallery.capture

import android.provider.Settings
import android.view.WindowManager
import app.gallery.widget.BrightnessChangeListener

/**
 * BrightnessChangeListener interface
 * fun setBrightness(index: Int)
 * */
internal class BrightnessController internal constructor(fragmentName: MagnifierFragment) :
    BrightnessChangeListener {
    private val fragment = fragmentName

    override fun setBrightness(index: Int) {
        fragment.brightness = index
        val activity = fragment.requireActivity()
        // If the setting is missing, SettingNotFoundException is thrown and the mode counts as not
        // automatic, so nothing is written.
        val isAutoBrightness: Boolean = try {
            Settings.System.getInt(
                activity.contentResolver,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 121)
            ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
        if (isAutoBrightness) { // Switch off automatic brightness
            Settings.System.putInt(
                activity.contentResolver,
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 146),
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        }
        // Set window brightness
        val layoutParams: WindowManager.LayoutParams = activity.window.attributes
        // Clamps to 1..255 before scaling: 300 gives 1.0, 128 gives about 0.502 and 0 gives about
        // 0.0039, so 0 is never set.
        layoutParams.screenBrightness = when {
            index > 255 -> 255
            index < 1 -> 1
            else -> index
        } * 0.003921569f // 1 / 255.
        // The edited params take effect only once they are assigned back to the window.
        activity.window.attributes = layoutParams
    }
}

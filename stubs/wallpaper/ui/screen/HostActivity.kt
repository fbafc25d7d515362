package wallpaper.ui.screen

import ui.base.common.activity.AnimationHost

/*
 * Stand-in (the live-wallpaper SDK's host screen, outside code that is not served): the provider
 * starts it when the SDK's settings ask for the silent mode; it shows nothing and closes.
 */
class HostActivity : AnimationHost() {
    override fun onResume() {
        super.onResume()
        finish()
    }
}

/*
 * Copies the Boolean argument into the owner's isToggled; the index is ignored.
 */
package app.player.ui

class ToggleStateListener(private val owner: WallpaperDetailFragment) : (Int, Boolean) -> Unit {

    override fun invoke(index: Int, allocationSize: Boolean) {
        owner.isToggled = allocationSize
    }
}

package app.clean.media.task

import androidx.lifecycle.Observer

/**
 * Observer that updates the two labels of the fragment depending on
 * whether the observed list is empty.
 */
class EmptyStateObserver(
    private val binding: VideoCleanFragment
) : Observer<List<Any>> {

    override fun onChanged(mediaList: List<Any>) {
        if (mediaList.isEmpty()) {
            // Empty list: both labels are dimmed
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0oooO0(byteArrayOf(), 250, binding.getBinding().emptyTitle, false)
            binding.getBinding().emptyTitle.alpha = 0.5f

            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0oooO0(byteArrayOf(), 47, binding.getBinding().emptySubtitle, false)
            binding.getBinding().emptySubtitle.alpha = 0.5f
        } else {
            // Non-empty list: both labels at full opacity
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0oooO0(byteArrayOf(), 78, binding.getBinding().emptyTitle, true)
            binding.getBinding().emptyTitle.alpha = 1.0f

            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0oooO0(byteArrayOf(), 131, binding.getBinding().emptySubtitle, true)
            binding.getBinding().emptySubtitle.alpha = 1.0f
        }
    }
}

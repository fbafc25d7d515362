/*
 * Turns a Result into the tab container's view state: a fragment goes into the frame layout, and
 * no fragment brings up the tabs and a message.
 */
package ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model2.ValueConsumer
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.Result
import app.databinding3.main.FragmentBinding

class WallPaperStateConsumer<T : Any>(val setWallpaperJob: TabContainerFragment) : ValueConsumer<Result<Fragment>> {

    override fun accept(value: Result<Fragment>) {
        val contentFragment = value.data
        if (contentFragment != null) {
            // The container is hidden before the fragment is shown in frameLayout, with an empty
            // tag.
            setWallpaperJob.binding.container.visibility = View.GONE
            FragmentSwitcher.showFragment(
                setWallpaperJob.childFragmentManager,
                contentFragment,
                setWallpaperJob.binding.frameLayout.id,
                ""
            )
        } else {
            setWallpaperJob.setupTabLayout()
            setWallpaperJob.binding.placeholder.visibility = View.GONE
            // A null message becomes empty text, so earlier text is cleared.
            setWallpaperJob.binding.messageView.text = value.message ?: ""
        }
    }
}

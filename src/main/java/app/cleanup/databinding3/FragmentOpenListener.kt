/*
 * On an item click, looks up the row in the host's items by position and shows a VideoFragment for
 * that row's path through the host's fragment manager.
 */
package app.cleanup.databinding3

import android.view.View
import app.cleanup.common.base.adapter.ActionCallback
import app.cleanup.ui.guide.VideoFragment
import app.favorites.model.Favorite
import app.preview.PreviewActivity

internal class FragmentOpenListener(
        private val host: PreviewActivity
) : ActionCallback {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        val item = data as Favorite

        // A null path at that position throws before the dialog is built.
        val dialog = VideoFragment(host.items[position].path!!)
        dialog.show(host.supportFragmentManager,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 186))
    }
}

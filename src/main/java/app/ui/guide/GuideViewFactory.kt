/*
 * Supplies the content for the first guide popup. It returns fixed size and offset values to the
 * popup host, and createView inflates ItemGuideFirstBinding. Taps on that layout's button are
 * forwarded to the optional clickListener.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import app.network.sync.setDebouncedClickHandler
import app.core.module.board.databinding.ItemGuideFirstBinding
import app.ui.popup.PopupContentProvider

/**
 * **功能：**新手引导浮窗视图提供者。
 */
class GuideViewFactory(
    private val clickListener: View.OnClickListener?
) : PopupContentProvider {

    override fun getWidth(): Int = 4

    override fun getHeight(): Int = 48

    override fun getXOffset(): Int = -18

    override fun getYOffset(): Int = 90

    override fun createView(inflater: LayoutInflater): View {
        val binding = ItemGuideFirstBinding.inflate(inflater).apply {
            // The handler is always attached; when clickListener is null, taps on the button do
            // nothing.
            btnPopup.setDebouncedClickHandler { v -> clickListener?.onClick(v) }
        }
        return binding.root
    }
}

/*
 * Supplies popup content that shows one drawable, along with fixed size and offset values.
 * createView builds the views in code: an ImageView holding imageResId, wrapped in a FrameLayout.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.popup.PopupContentProvider

/**
 * **功能：**通用的图片资源气泡视图提供者。
 *
 * 用于从 drawable 资源直接显示气泡图片。
 */
class ImageResourceFactory(
    private val imageResId: Int
) : PopupContentProvider {

    override fun getWidth(): Int = 4

    override fun getHeight(): Int = 48

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = -20

    override fun createView(inflater: LayoutInflater): View {
        // Both views use the inflater's context, so they get the same theme as inflated layouts.
        return FrameLayout(inflater.context).apply {
            // Added without layout params, so FrameLayout's default of MATCH_PARENT in both
            // directions applies.
            addView(
                ImageView(inflater.context).apply {
                    setImageResource(imageResId)
                }
            )
        }
    }
}

package sdk.nativead

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import render.layout.ChildViewAttacher

/**
 * The material of a native ad that the app renders itself: texts, images, the network's logo, the
 * material type ([renderType]) and, where the network draws its own media, that view. The views
 * that the app's template makes clickable are handed to [registerViewForInteraction]; a click on
 * one of them goes to [onClick].
 */
class NativeAd(
    private val title: String?,
    private val description: String?,
    private val callToAction: String?,
    @JvmField val mImageList: List<String>?,
    @JvmField val mIconUrl: String?,
    @JvmField val mLogoBitmap: Bitmap?,
    val renderType: String,
    private val mediaView: View?,
    private val onClick: (View) -> Unit,
) : ChildViewAttacher {
    fun getTitle(): String? = title
    fun getDescription(): String? = description
    fun getCallToAction(): String? = callToAction
    fun getMediaView(): View? = mediaView

    fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>) {
        for (view in clickViews) {
            view.setOnClickListener(onClick)
        }
    }

    /** The stand-in draws no logo of its own, so the logo's [layoutParams] go unused. */
    override fun attachViews(container: ViewGroup, views: List<View>, layoutParams: FrameLayout.LayoutParams) =
        registerViewForInteraction(container, views)
}

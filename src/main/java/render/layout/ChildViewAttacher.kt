package render.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Takes the views of an ad's template that answer clicks, once their container is on screen (the native material, `sdk.nativead.NativeAd`). */
interface ChildViewAttacher {
    fun attachViews(container: ViewGroup, views: List<View>, layoutParams: FrameLayout.LayoutParams)
}

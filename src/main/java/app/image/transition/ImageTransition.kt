package app.image.transition

import android.widget.ImageView

/** Contract implemented by transition hosts that can start image swaps. */
interface ImageTransition {
    fun transitionForPlaceholder(
        view: ImageView,
        source: Any,
        resId: Int,
        placeholderRes: Int,
        errorRes: Int,
        fallbackRes: Int,
    ): Boolean

    fun transitionForLoaded(
        view: ImageView,
        source: Any,
        placeholderRes: Int,
        errorRes: Int,
        fallbackRes: Int,
        resId: Int,
    ): Boolean
}

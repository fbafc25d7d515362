package core.view.util.web.cleanup.views

import android.view.ViewGroup
import android.webkit.WebView

/** Frees the views of a web container before they are removed. */
object CoroutineUtils {

    /** Destroys each WebView under [group]. */
    @JvmStatic
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is WebView -> child.destroy()
                is ViewGroup -> release(child)
            }
        }
    }
}

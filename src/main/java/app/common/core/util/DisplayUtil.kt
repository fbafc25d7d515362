package app.common.core.util

import android.content.res.Resources

object DisplayUtil {

    /** The screen's width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}

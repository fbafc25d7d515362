package cleaner.common.base.ui.core.util

import android.content.Context
import android.util.TypedValue

/** Theme look-ups of the WeChat/QQ header (written from its caller). */
object ThemeUtils {
    /** The resource that the theme's attribute [attr] names; 0 when it names none. */
    fun resolveResId(context: Context, attr: Int): Int =
        TypedValue().let { if (context.theme.resolveAttribute(attr, it, true)) it.resourceId else 0 }
}

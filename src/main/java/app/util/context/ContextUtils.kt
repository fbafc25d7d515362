package app.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /**
     * The activity behind [context], unwrapping its wrappers; of [type] when one is given. The
     * callers use the default-argument form, whose last value is the mask of defaulted arguments.
     */
    @JvmStatic
    fun findActivity(context: Context, type: Class<out Activity>?, mask: Int): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity && (type == null || type.isInstance(current))) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

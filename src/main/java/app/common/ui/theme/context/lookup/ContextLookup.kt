package app.common.ui.theme.context.lookup

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner (the activity) that a view's context stands for, or null where none is
 * found (the name under which SharedElementTransition looks it up).
 */
fun Context.getPrimaryColor(): LifecycleOwner? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is LifecycleOwner) return context
        context = context.baseContext
    }
    return null
}

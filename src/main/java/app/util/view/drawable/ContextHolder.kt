package app.util.view.drawable

import android.app.Application

/** The application that drawables are built against, once someone has set or found it. */
object ContextHolder {
    var application: Application? = null
}

package app.cleanup.base.context

import android.content.res.Resources
import app.context.AppContexts

/** The app's resources, for the recycle bin's pages. */
object AppContextHolder {
    val resourcesx: Resources get() = AppContexts.getResources2()
}

package app.ui.common.res

import android.content.res.Resources
import app.context.AppContexts

/** The application's resources, as the home tiles read their colours. */
object AppResources {
    fun get(): Resources = AppContexts.getResources2()

    /** The same resources, as the scan card reads its drawables and colours. */
    fun resources(): Resources = get()

    /** The same resources, as the home page's header style reads its colours. */
    fun appResources(): Resources = get()
}

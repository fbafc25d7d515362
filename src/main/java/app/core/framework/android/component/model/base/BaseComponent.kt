package app.core.framework.android.component.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.cache2.AppHolder

/**
 * A screen-independent part that a screen obtains as a view model: it works on the application's
 * [context], begins its work in [start] and ends it in [stop], which runs when it is cleared.
 */
abstract class BaseComponent : ViewModel() {

    val context: Context
        get() = AppHolder.context

    open fun start() {}

    open fun stop() {}

    override fun onCleared() {
        stop()
    }
}

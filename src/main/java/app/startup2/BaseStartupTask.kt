/*
 * Base for androidx.startup initializers whose create only queues the task in the app config's
 * pending list instead of running initialize, and which declares no dependencies.
 */
package app.startup2

import android.content.Context
import app.ads.view.AppConfig
import app.ads.view.PendingInit
import androidx.startup.Initializer

abstract class BaseStartupTask : Initializer<Any> {

    override fun create(context: Context): Any {
        AppConfig.get().pending.add(
            PendingInit(this)
        )
        return true
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    abstract fun initialize()
}

/*
 * Gives global access to the application held by AppComponentHolder's base component, and to its
 * context and resources, each fetched again on every call instead of being cached.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.core.di.AppComponentHolder
object AppContexts {


    fun getApplication():Application{
        return AppComponentHolder.baseAppComponent.application()
    }

    /** [getApplication] under the name the mine page calls. */
    fun application(): Application = getApplication()

    fun getAppContext():Context{
        val application = getApplication()
        return application.applicationContext
    }

    /**
     * Delegates to getResources2, so both names return the same application resources.
     */
    fun getResources(): Resources = getResources2()

     fun getResources2(): Resources{
        return getApplication().resources
    }
}

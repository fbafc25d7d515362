/*
 * Startup module that does its work only in onCreate, where it registers one pair of strings with
 * the RouteHelper singleton; the other lifecycle hooks have empty bodies.
 */
package app.startup4

import android.app.Application
import android.content.Context

import com.core.kit.app.base.module.startup.AppModule
import core.ui.main.content.substitutions.RouteHelper as SubstitutionMap
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class AppModuleInit : AppModule {
    override fun attachBaseContext(
        application: Application,
        base: Context
    ) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        // Each string comes from OOOO0o.oO00oOO0 called with a byte array and a number, computed
        // afresh on every onCreate, so this class keeps no state.
        SubstitutionMap.getInstance().register(
                OOOO0o.oO00oOO0(byteArrayOf(), 102),
                OOOO0o.oO00oOO0(byteArrayOf(), 143)

        )
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onConfigChanged(
        application: Application,
        newConfig: Int
    ) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun priority(): Int {
        return 0
    }

}

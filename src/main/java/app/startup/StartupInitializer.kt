package app.startup


import android.app.Application
import android.content.Context

import com.core.kit.app.base.module.startup.AppModule
import app.util.ByteStringDecoder
import core.ui.main.content.substitutions.RouteHelper as SubstitutionMap
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o as StringDecoder

class StartupInitializer : AppModule {
    override fun priority(): Int = 0
    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, host: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        SubstitutionMap.getInstance()
            .register(
                StringDecoder.oO00oOO0(byteArrayOf(), 87), ByteStringDecoder.decode(byteArrayOf(), 104)
            )
            .register(
                StringDecoder.oO00oOO0(byteArrayOf(), 216),
                StringDecoder.oO00oOO0(byteArrayOf(), 25)
            )
            .register(
                ByteStringDecoder.decode(byteArrayOf(), 160),
                ByteStringDecoder.decode(byteArrayOf(), 100)
            )
            .register(
                StringDecoder.oO00oOO0(byteArrayOf(), 6),
                StringDecoder.oO00oOO0(byteArrayOf(), 117)
            )
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}

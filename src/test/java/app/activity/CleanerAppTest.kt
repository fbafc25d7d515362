package app.activity

import android.os.Looper
import app.core.di.AppComponentHolder
import app.startup.StartupInitializer
import app.startup4.AppModuleInit
import app.ui.splash.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanerAppTest {

    @Test
    fun theApplicationStartsTheHolderTheStoreAndTheRouterWithTheAppsRoutes() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppComponentHolder.baseAppComponent.application)
        assertNotNull(MMKV.defaultMMKV())
        assertEquals(listOf(StartupInitializer::class.java, AppModuleInit::class.java),
            (app as CleanerApp).modules.map { it.javaClass })

        // The launcher's route, from the app's own route table.
        ARouter.getInstance().build("/app/activity/splash").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
    }
}

package app.activity

import android.os.Looper
import widget.scale.UrlImageView
import app.image.transition.ImageTransitionImpl
import app.ui.list.resources.GlideImageLoader
import app.core.di.AppComponentHolder
import app.startup.StartupInitializer
import app.launch.intent2.ComponentHolder
import app.config.store.DebugMarker
import app.core.util.log.DownloadDelegate
import error.reporting.ErrorReporting
import app.startup4.AppModuleInit
import app.ui.splash.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import app.ad.view.ActivityLifecycleTracker
import app.ad.view.RequestDispatcher
import app.ads.view.AppConfig
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.lock.battery.charge.LockScreenFragment
import app.main.MainActivity
import app.main.core.databinding.LockscreenContainerBinding
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay as Overlay
import app.ui.safe.SafeContainerActivity
import app.wizard.screens.DetailScreenFactory
import app.bootstrap.SdkInitializer
import app.init2.AppInitializer
import app.init.SdkInitializer as StartModule
import app.scenes2.ScenesAppInitializer
import app.config.store.AppBootstrap
import app.schema.registry.Entry
import com.sdk.core.config.BlockRules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CleanerAppTest {

    @Test
    fun theApplicationStartsTheHolderTheStoreAndTheRouterWithTheAppsRoutes() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AppComponentHolder.baseAppComponent.application)
        assertNotNull(MMKV.defaultMMKV())
        assertEquals(listOf(AppInitializer::class.java, StartModule::class.java, StartupInitializer::class.java, AppModuleInit::class.java,
            ScenesAppInitializer::class.java),
            (app as CleanerApp).modules.map { it.javaClass })
        // The androidx Startup task (app/init3) ran once: the ad layer's tracker and dispatcher.
        val callbacks = ReflectionHelpers.getField<List<Any>>(app, "mActivityLifecycleCallbacks")
        assertEquals(1, callbacks.count { it === ActivityLifecycleTracker.getInstance() })
        assertTrue(BannerLoader.getInstance().delegate is RequestDispatcher)
        assertTrue(AppConfig.get().pending.isEmpty())

        // The launcher's route, from the app's own route table.
        ARouter.getInstance().build("/app/activity/splash").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
    }

    @Test
    fun theImageStartUpTaskHandsTheAppsImagesToGlide() {
        assertTrue(ImageTransitionImpl.getInstance().imageLoader is GlideImageLoader)
        // An image view that loads its address once it is laid out.
        val view = UrlImageView(RuntimeEnvironment.getApplication())
        view.setImageUrl("file:///none.png")
        view.layout(0, 0, 100, 50)
        assertTrue(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is com.bumptech.glide.request.Request)
    }

    @Test
    fun theLockScreensStartButtonOpensTheHomeScreenThroughTheAppsIntentHandler() {
        val page = DetailScreenFactory(object : Overlay.Config {}).open(RemoteConfig.PathRule(), object : Initializer {
            override fun run() {}
        })
        BasePopupActivity.pending = AnimationOverlay("lock", "lock", page)
        try {
            val activity = Robolectric.buildActivity(SafeContainerActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            (page as LockScreenFragment).getBinding<LockscreenContainerBinding>().startButton.performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        } finally {
            BasePopupActivity.pending = null
        }
    }

    @Test
    fun theSdkModuleHoldsAdRequestsBackOnlyOnceTheSdkIsReadyAndTheRemoteFlagIsMissing() {
        RuntimeEnvironment.getApplication()
        val filter = RequestBuilder.getInstance().filters.last()
        assertSame(SdkInitializer.DebugFlagCheck, filter)
        val entry = Entry("slot", "", "")
        assertFalse(filter.apply(entry))
        AppBootstrap.started = true
        AppBootstrap.setSdkReady(true)
        try {
            assertTrue(filter.apply(entry))
        } finally {
            AppBootstrap.started = false
            AppBootstrap.setSdkReady(false)
            RequestBuilder.getInstance().filters.clear()
        }
    }

    @Test
    fun theStartModuleTracksActivitiesAndHoldsAdRequestsBackWhileABlockRuleHolds() {
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertTrue(activity in ActivityTracker.instance.aliveActivities)
        assertTrue(activity in ReflectionHelpers.getField<List<Any>>(app.ads.view.ActivityTracker.instance, "createdActivities"))
        // a resumed screen puts the app in the foreground
        assertTrue(app.ads.view.ActivityTracker.instance.foregroundState.get())
        val filter = RequestBuilder.getInstance().filters.last { it.javaClass.name.startsWith(StartModule::class.java.name) }
        val entry = Entry("slot", "", "")
        assertFalse(filter.apply(entry))
        BlockRules.held += 3
        try {
            assertTrue(filter.apply(entry))
            assertEquals(1, BlockRules.recorded[3])
        } finally {
            BlockRules.held.clear()
            BlockRules.recorded.clear()
        }
    }

    @Test
    fun theAppBaseOpensTheLogAndPutsTheAppsComponentInItsHolder() {
        val app = RuntimeEnvironment.getApplication()
        val config = ComponentHolder.getInstance().config!!
        assertFalse(config.enabled)
        assertEquals(CleanerApp::class.java, config.classProvider.call())
        assertFalse(DebugMarker.isMarkerPresent())
        assertSame(app, DebugMarker.contextSource.call())
        assertNotNull(DownloadDelegate.task)
        assertTrue(ErrorReporting.listener is AppBase.ErrorLogger)
    }
}

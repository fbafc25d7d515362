/*
 * Robolectric tests for the screens the wizard factories open and for their helpers.
 * ListScreenFactory gives BatteryChargeFragment, DetailScreenFactory gives LockScreenFragment and
 * IntroScreenFactory gives EmptyScreenFragment. A screen is placed in BasePopupActivity.pending
 * and shown by building SafeContainerActivity, then its buttons, pop-up windows and confirm dialog
 * are driven through Robolectric shadows. closeThroughTheShownMenu is shared by the menu tests.
 * clearPending empties the static pending slot and the static coroutine holder after each test so
 * a screen does not carry into the next test.
 */
package app.lock

import android.view.View
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.lock.battery.charge.LockScreenFragment
import app.main.core.databinding.LockscreenContainerBinding
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay as Overlay
import app.ui.safe.SafeContainerActivity
import app.wizard.screens.DetailScreenFactory
import app.wizard.screens.ListScreenFactory
import app.core.data.battery.state.FragmentTabBinding
import app.lock.battery.charge.BatteryChargeFragment
import app.lock.battery.charge.ForecastObserver
import android.content.Intent
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.battery.receiver.BatteryMonitor
import app.core.LayoutRes
import app.core.databinding.EcLayoutEmptyScreenBinding
import app.lock.battery.charge.popup.PopupBuilder
import app.lock.help.ui.EmptyScreenFragment
import app.lock.help.ui.HelpButtonListener
import app.lock.help.ui.ProgressObserver
import app.lock.help.ui.ReenableOnDismissListener
import app.lock.help.ui.SettingsPopupBinder
import app.wizard.screens.IntroScreenFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    /**
     * Each factory gets an empty Overlay.Config and an Initializer whose run does nothing.
     */
    private val config = object : Overlay.Config {}
    private val initializer = object : Initializer {
        override fun run() {}
    }

    @After
    fun clearPending() {
        BasePopupActivity.pending = null
        FragmentTabBinding.ActivityCreatedCoroutine.value = null
    }

    @Test
    fun theListFactoryOpensTheChargingScreenWithTheChargeAndItsMenuClosesTheScreen() {
        // Level 20 of scale 50 gives 20 * 100 / 50 = 40, the "40%" asserted below.
        val battery = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 50)
        // A sticky broadcast is also delivered to receivers registered after it was sent, so the
        // screen can read the charge later.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery)
        // open takes a default PathRule. The check below fixes the list factory's concrete page
        // type.
        val page = ListScreenFactory(config).open(RemoteConfig.PathRule(), initializer)
        assertTrue(page is BatteryChargeFragment)
        BasePopupActivity.pending = AnimationOverlay("charge", "charge", page)
        val activity = Robolectric.buildActivity(SafeContainerActivity::class.java).setup().get()
        val binding = (page as BatteryChargeFragment).binding
        // The charge is read off the main thread and shown on it.
        val deadline = System.currentTimeMillis() + 5000
        // The loop pumps the main looper until the percent text shows, giving up after 5 seconds.
        while (binding.percentText.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("40%", binding.percentText.text.toString())

        // The menu button opens its pop-up and waits for it; the pop-up's item asks, then ends the screen.
        binding.FragmentState.performClick()
        // The button is disabled at once by the click. Its re-enable after the pop-up closes is
        // tested separately below.
        assertEquals(false, binding.FragmentState.isEnabled)
        closeThroughTheShownMenu(activity)
    }

    @Test
    fun theChargingScreensForecastShowsTheDaysIconAndTemperatures() {
        val page = ListScreenFactory(config).open(RemoteConfig.PathRule(), initializer) as BatteryChargeFragment
        BasePopupActivity.pending = AnimationOverlay("charge", "charge", page)
        Robolectric.buildActivity(SafeContainerActivity::class.java).setup()
        // A day is a condition name and two temperatures. The text joins them as "21~12", and
        // HEAVY_RAIN selects ic_heavy_rain_small.
        val day = app.core.weather.model.ForecastResponse.Day("HEAVY_RAIN", 21, 12)
        // Calling onChanged directly feeds the forecast without any data source.
        ForecastObserver<Any>(page).onChanged(app.core.weather.model.ForecastResponse(listOf(day)))
        val binding = page.binding
        assertEquals(View.VISIBLE, binding.forecastView.visibility)
        assertEquals("21~12", binding.forecastText.text.toString())
        // createdFromResId tells which drawable resource the icon was loaded from.
        assertEquals(app.core.R.drawable.ic_heavy_rain_small,
            Shadows.shadowOf(binding.forecastIcon.drawable).createdFromResId)
    }

    @Test
    fun theDetailFactoryOpensTheLockScreenWhoseCloseButtonEndsIt() {
        val page = DetailScreenFactory(config).open(RemoteConfig.PathRule(), initializer)
        assertTrue(page is LockScreenFragment)
        BasePopupActivity.pending = AnimationOverlay("lock", "lock", page)
        val activity = Robolectric.buildActivity(SafeContainerActivity::class.java).setup().get()
        // Posted work runs before the binding is read.
        ShadowLooper.idleMainLooper()

        val binding = (page as LockScreenFragment).getBinding<LockscreenContainerBinding>()
        assertEquals(View.GONE, binding.header.visibility)
        binding.closeButton.performClick()
        // isFinishing shows the close button ended the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLockScreensMenuButtonsComeBackTwoHundredMillisecondsAfterTheirPopupCloses() {
        // The buttons stand on a shown screen (a detached view holds its posts until it is attached).
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Both buttons start disabled, so only the dismiss listeners can enable them.
        val charge = android.widget.ImageView(activity).apply { isEnabled = false }
        val help = android.widget.ImageView(activity).apply { isEnabled = false }
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(charge); addView(help) })
        // The looper is drained so the views are attached before the listeners post.
        ShadowLooper.idleMainLooper()
        // Both listeners post the re-enable with a delay instead of enabling at once.
        app.lock.battery.charge.PopupDismissListener(charge).onDismiss()
        app.lock.help.ui.ReenableOnDismissListener(help).onDismiss()

        // After 199 ms neither button is enabled. One more millisecond reaches 200 ms and both
        // posts run together.
        ShadowLooper.idleMainLooper(199, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(false, charge.isEnabled || help.isEnabled)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(charge.isEnabled && help.isEnabled)
    }

    @Test
    fun theIntroFactoryOpensTheHelpScreenWhoseMenuAsksThenEndsTheScreen() {
        val page = IntroScreenFactory(config).open(RemoteConfig.PathRule(), initializer)
        assertTrue(page is EmptyScreenFragment)
        // Its battery monitor's service name is hidden, so the page cannot bring up its views: it is
        // attached without them and its menu is built as the page builds it.
        val activity = Robolectric.buildActivity(SafeContainerActivity::class.java).setup().get()
        // Capping the page at CREATED stops the fragment manager before the page's onCreateView.
        activity.supportFragmentManager.beginTransaction().add(page, "help")
            .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val help = ImageView(activity)
        activity.setContentView(help)
        // The menu uses the settings pop-up layout, SettingsPopupBinder binds its items to the
        // page, and ReenableOnDismissListener turns the help button back on when the menu closes.
        // show() displays it at once.
        val menu = PopupBuilder().apply {
            context = activity
            layoutRes = LayoutRes.cs__popupwindow_settings
            viewBinder = SettingsPopupBinder(page as EmptyScreenFragment)
            onDismissListener = ReenableOnDismissListener(help)
            show()
        }
        // HelpButtonListener is given the menu and the button, so a click on the button opens that
        // menu.
        help.setOnClickListener(HelpButtonListener(menu, help))

        help.performClick()
        closeThroughTheShownMenu(activity)
    }

    @Test
    fun theHelpScreenShowsTheChargeOnlyOnceItIsKnown() {
        // The page has no host here. Its binding is inflated by hand so ProgressObserver can write
        // to it.
        val page = EmptyScreenFragment()
        page.binding = EcLayoutEmptyScreenBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        val observer = ProgressObserver(page)
        // Level 0 counts as unknown, so both the percent text and the animation stay GONE.
        observer.onChanged(BatteryMonitor.BatteryState().apply { level = 0 })
        assertEquals(View.GONE, page.binding.percentText.visibility)
        assertEquals(View.GONE, page.binding.lottieView.visibility)

        // Any known level shows: 50 gives "50%" and the animation becomes visible.
        observer.onChanged(BatteryMonitor.BatteryState().apply { level = 50 })
        assertEquals("50%", page.binding.percentText.text.toString())
        assertEquals(View.VISIBLE, page.binding.lottieView.visibility)
    }

    /** Clicks the shown menu's item, which closes the menu and asks; yes ends the screen. */
    private fun closeThroughTheShownMenu(activity: android.app.Activity) {
        // Robolectric remembers the most recently shown pop-up window for the whole application.
        val popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // Clicking the content view stands for clicking the menu item.
        popup.contentView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, popup.isShowing)
        // The confirm dialog is an AppCompat AlertDialog. Its positive button is the yes that ends
        // the screen.
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}

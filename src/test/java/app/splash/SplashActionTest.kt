/*
 * Checks two splash actions against process-wide singletons. While the SDK is not marked ready,
 * the permission check starts the scene host with a track type of 10; once it is ready, the check
 * starts nothing. A page-cache view model empties PageStore when its store is cleared. The reset
 * after each test puts the ready flag back and clears the pages.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.config.store.AppBootstrap
import app.content.TrackInfo
import app.model4.TypedCallback
import app.page.cache.PageStore
import app.scenes.ScenesActivity
import app.splash.action.PageCacheViewModel
import app.splash.action.PermissionCheckAction
import app.splash.action.ViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash actions: the permission check opens the clean run in the scene host; the page cache goes with its view model. */
@RunWith(RobolectricTestRunner::class)
class SplashActionTest {

    @After
    fun reset() {
        // AppBootstrap and PageStore outlive a test; a leftover ready flag or page would change
        // the next test's result.
        AppBootstrap.setSdkReady(false)
        PageStore.instance.pages.clear()
    }

    @Test
    fun thePermissionCheckOpensTheCleanRunUnlessTheSdksRunReduced() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionCheckAction(activity).invoke()
        // nextStartedActivity pops the intent, so the later null check sees only what the second
        // invoke started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        // The intent must carry a TrackInfo under the scene host's extra key, with its type
        // checked as the plain value 10.
        assertEquals(10, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)

        AppBootstrap.setSdkReady(true)
        PermissionCheckAction(activity).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun clearingTheViewModelEmptiesThePageCache() {
        PageStore.instance.addPage(TypedCallback(3) { true })
        val store = ViewModelStore()
        // Only creating the view model matters here; clearing the store calls its onCleared, and
        // that call must empty the cache.
        ViewModelProvider(store, ViewModelFactory())[PageCacheViewModel::class.java]
        store.clear()
        assertTrue(PageStore.instance.pages.isEmpty())
    }
}

/*
 * Checks how ActionViewModel.dispatchAction handles menu rows. A type-0 row sends a local
 * broadcast only once the active flags kept in AppConfigManager allow sign-in, and otherwise shows
 * a toast. A tapped row's index is published, its progress is cleared and the whole menu is kept
 * in JsonChannel. The flags are written straight into the manager's field through reflection. The
 * main looper is idled so posted broadcasts and toasts have run before they are counted.
 */
package app.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.signin.factory.ActionViewModel
import app.auth.signin.factory.SignInViewModelFactory
import app.bridge.channel.json.JsonChannel
import app.config.store.model.ActionRecord
import app.network.model.ApiResponse
import app.page.model.Page
import app.proxy.http.model.AppConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly set-up activity
     * and a new view model scoped to it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity, SignInViewModelFactory()).get(ActionViewModel::class.java)
    private val broadcasts = mutableListOf<Intent>()
    /**
     * Every intent this receiver is handed is recorded, so broadcasts.size is the number of
     * sign-in broadcasts delivered.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { broadcasts.add(intent) }
    }

    // The active flags as the server answers them; the shared manager's own fetch carries the
    // hidden (empty) header name that stops every call, so the answer is kept here directly.
    private fun keepActiveFlags(json: String?) {
        // getDeclaredField finds the field whatever its visibility, and isAccessible lets set
        // write it even when it is not public.
        val field = AppConfigManager::class.java.getDeclaredField("activeResponse").apply { isAccessible = true }
        // The value is written on the object getAutoConfigFlow returns, and a null json clears it.
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds an
        // ActionRecord inside the response rather than a plain map.
        field.set(AppConfigManager.getAutoConfigFlow(), json?.let {
            Gson().fromJson<ApiResponse<ActionRecord>>(it, object : TypeToken<ApiResponse<ActionRecord>>() {}.type)
        })
    }

    @After
    fun tearDown() {
        // The manager outlives the test, so flags left set here would already open sign-in in the
        // next test.
        keepActiveFlags(null)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    @Test
    fun signInOpensOnlyWhenTheActiveFlagsAllowIt() {
        // The broadcast's action is a hidden string: empty at run time
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter(""))
        // With no flags kept, the type-0 row is refused: the checks below expect no broadcast and
        // one toast.
        viewModel.dispatchAction(activity, 0, Page(type = 0))
        // Idling the main looper runs what the dispatch posted, so a local broadcast is delivered
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, broadcasts.size)
        assertEquals(1, ShadowToast.shownToastCount())

        // With signIn switched on, the same type-0 dispatch sends one broadcast, and the toast
        // count stays at 1.
        keepActiveFlags("""{"code":200,"data":{"subPayload":{"signIn":true}}}""")
        viewModel.dispatchAction(activity, 0, Page(type = 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, broadcasts.size)
        assertEquals(1, ShadowToast.shownToastCount())
        // the other switches stay closed
        viewModel.dispatchAction(activity, 0, Page(type = 3))
        // A type-3 row is still refused, so a second toast is counted; it is shown without idling
        // the looper.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun aTapResetsTheRowsProgressAndKeepsTheMenu() {
        // The row starts with progress 4 and a non-empty body, so the reset is visible in what is
        // kept.
        val row = Page(type = 1, offset = 4, body = "new")
        viewModel.items = listOf(Page(type = 0), row)
        // The index passed here is what positionData carries afterwards.
        viewModel.dispatchAction(activity, 1, row)
        assertEquals(1, viewModel.positionData.value)
        assertEquals(0, row.offset)
        // A new JsonChannel reads back the menu the dispatch stored; the !! fails the test if
        // nothing was kept.
        val kept = JsonChannel().pull()!!
        assertEquals(listOf(0, 1), kept.items.map { it.type })
        // The reset applies to every kept row, not only the tapped one: the type-0 row also comes
        // back with offset 0 and an empty body.
        assertTrue(kept.items.all { it.offset == 0 && it.body.isEmpty() })
    }
}

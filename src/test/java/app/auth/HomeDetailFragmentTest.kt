/*
 * Checks the profile detail page reached through the route /mine/fragment/home_detail. A signed-in
 * WeChat user is placed in SignInController first, so the page lists that user's details when it
 * is shown. Pressing the logout button clears the user, sets the login state to false and finishes
 * the host activity. The shared sign-in and login state is reset after the test.
 */
package app.auth

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.auth.signin.SignInController
import app.mine.detail.HomeDetailFragment
import app.page.model.Attribute
import app.wechat.oauth.model.WeChatOAuthUser
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.mine.databinding.MineFragmentMineDetailBinding
import com.social.auth.session.LoginHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class HomeDetailFragmentTest {

    /**
     * The router must be started before navigation() can turn a path into a fragment.
     */
    @Before
    fun startRouter() = Routes.start(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        // Both values live in process-wide holders, so they are cleared to keep a later test from
        // starting signed in.
        SignInController.getInstance().pendingResults.value = null
        LoginHelper.loginState.value = null
    }

    @Test
    fun theProfileListsTheSignedInUserAndSignOutForgetsHimAndCloses() {
        // The user is set before the fragment exists, so the page's first render already sees a
        // signed-in user.
        SignInController.getInstance().pendingResults.value = WeChatOAuthUser(nickname = "Lin", openId = "o-1", sex = 2)
        // navigation() returns a new fragment instance for the route; the cast fails if the route
        // gives another class.
        val fragment = ARouter.getInstance().build("/mine/fragment/home_detail").navigation() as HomeDetailFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because AppCompat views need an AppCompat theme when
        // they are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = fragment.detailAdapter.items.map { it as Attribute }
        // One row of type 1 comes first, followed by three rows of type 0; the first two rows
        // carry the nickname and the openId.
        assertEquals(listOf(1, 0, 0, 0), rows.map { it.type })
        assertEquals(listOf("Lin", "o-1"), rows.take(2).map { it.value })

        (fragment.binding as MineFragmentMineDetailBinding).logoutButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Logging out empties the pending user, stores false (not null) as the login state, and
        // closes the page's activity.
        assertNull(SignInController.getInstance().pendingResults.value)
        assertEquals(false, LoginHelper.loginState.value)
        assertTrue(activity.isFinishing)
    }
}

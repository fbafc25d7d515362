/*
 * Checks the Mine home page reached through the route /mine/fragment/home. Its menu is built from
 * the rows kept in JsonChannel together with the app config that AppConfigManager announces. The
 * config is written into the manager by reflection and posted to its configData LiveData, so the
 * page reacts as if the config had arrived from the network. The tests also show that rows kept on
 * an earlier day are dropped, that a tap on a row runs its action, and that a signed-in user
 * replaces the sign-in button with the nickname.
 */
package app.auth

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.signin.SignInController
import app.auth.signin.databinding.MineHomeBinding
import app.auth.signin.factory.MineHomeFragment
import app.bridge.channel.json.JsonChannel
import app.config.store.model.ConfigPayload
import app.network.model.ApiResponse
import app.page.model.Page
import app.page.model.PageBatch
import app.page.model.PageItem
import app.proxy.http.model.AppConfigManager
import app.wechat.oauth.model.WeChatOAuthUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.alibaba.android.arouter.launcher.ARouter
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class MineHomeFragmentTest {

    /**
     * The router must be running before openPage navigates to the fragment's path.
     */
    @Before
    fun startRouter() = Routes.start(RuntimeEnvironment.getApplication())

    // The app config as the server answers it; the shared manager's own fetch carries the hidden
    // (empty) header name that stops every call, so the answer is kept and announced here.
    private fun configArrives(json: String?) {
        // The TypeToken keeps ApiResponse's generic argument, so getData() returns a
        // ConfigPayload; a null json gives a null response.
        val response = json?.let { Gson().fromJson<ApiResponse<ConfigPayload>>(it, object : TypeToken<ApiResponse<ConfigPayload>>() {}.type) }
        val manager = AppConfigManager.getInstance()
        // The private field is written directly; getDeclaredField finds it and isAccessible allows
        // the write.
        AppConfigManager::class.java.getDeclaredField("configResponse").apply { isAccessible = true }.set(manager, response)
        // Posting the data through configData is what reaches the page's observers; setting the
        // field alone would not.
        manager.configData.value = response?.getData()
        // Idling delivers the LiveData change before any assertion looks at the menu.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // The manager is shared across tests, so the config is cleared both in the field and in
        // configData.
        configArrives(null)
        SignInController.getInstance().pendingResults.value = null
    }

    /**
     * The fragment is built through the router, hosted in a fresh AppCompat activity and committed
     * synchronously. The looper is idled so pending observers have run before it is returned.
     */
    private fun openPage(): MineHomeFragment {
        val fragment = ARouter.getInstance().build("/mine/fragment/home").navigation() as MineHomeFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme must be in place before setup() inflates any AppCompat views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Measuring and laying the list out at 1080 by 1920 makes it create view holders; without
     * this, findViewHolderForAdapterPosition finds none.
     */
    private fun rows(fragment: MineHomeFragment): RecyclerView =
        (fragment.binding() as MineHomeBinding).recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun theMinePageShowsItsMenuOnceTheConfigComesAndATapReachesTheRowsAction() {
        // the menu kept today: sign-in, lottery (switched on), scratch card and phone rows
        JsonChannel().push(PageBatch((0..3).map { Page(type = it) }, System.currentTimeMillis()))
        // The page is opened after the rows are kept, so it reads this batch when it starts.
        val fragment = openPage()
        // With the menuSwitch uninstall flag on, four kept rows (types 0 to 3) turn into the list
        // checked below.
        configArrives("""{"code":200,"data":{"menuSwitch":{"uninstall":true}}}""")
        val list = rows(fragment)
        val items = fragment.adapter().items
        // Of the kept rows, the first Page in the adapter is type 1. Position 1 holds a PageItem,
        // and after it come the two fixed rows, types 4 and 5.
        assertEquals(listOf(1), items.filterIsInstance<Page>().take(1).map { it.type })
        assertTrue(items[1] is PageItem)
        // then the settings and about rows with their icons
        assertEquals(listOf(4, 5), items.drop(2).map { (it as Page).type })
        // Position 3 is the last item, the type-5 row; its icon must come from the about drawable
        // resource.
        val about = list.findViewHolderForAdapterPosition(3)!!.itemView
        val icon = about.findViewById<ImageView>(app.R.id.mine_menu_icon)
        assertEquals(app.R.drawable.mine_icon_about, shadowOf(icon.drawable).createdFromResId)

        // the lottery row's action: its active flag is closed, so it tells the user
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aMenuKeptOnAnotherDayIsDroppedAndASignedInUserHidesTheSignInButton() {
        // The batch is stamped 2 × 24 × 3600 × 1000 = 172,800,000 ms earlier, so it is dated on
        // another day.
        JsonChannel().push(PageBatch(listOf(Page(type = 1)), System.currentTimeMillis() - 2 * 24 * 3600 * 1000L))
        val fragment = openPage()
        configArrives("""{"code":200,"data":{"menuSwitch":{"uninstall":true}}}""")
        // The old type-1 row is gone, and only the PageItem and the two fixed rows remain.
        assertEquals(listOf(PageItem::class.java, Page::class.java, Page::class.java), fragment.adapter().items.map { it.javaClass })

        val header = fragment.binding() as MineHomeBinding
        // With no user signed in, the header's sign-in button shows.
        assertEquals(android.view.View.VISIBLE, header.headerLoginBtn.visibility)
        // Setting a user and idling the looper lets the header observe it: the nickname fills the
        // text, and the button is hidden.
        SignInController.getInstance().pendingResults.value = WeChatOAuthUser(nickname = "Lin")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Lin", header.headerTv.text.toString())
        assertEquals(android.view.View.GONE, header.headerLoginBtn.visibility)
    }
}

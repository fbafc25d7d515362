/*
 * Shows the signed-in user's details as a list and provides sign-out. Each value from
 * SignInController's pendingResults rebuilds the list: four Attribute rows for a user, or an empty
 * list for null. The rows go into one shared MultiTypeAdapter. On resume the title and list layout
 * are set up, and the logout button is wired to clear the login flags, delete two stored keys,
 * reset pendingResults and finish the activity.
 */
package app.mine.detail

import android.os.Build
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.ui.core.BaseFragment
import app.ui.base2.BaseViewModel
import com.app.module.mine.R
import com.app.module.mine.databinding.MineFragmentMineDetailBinding
import com.app.module.mine.detail.SignInViewModel
import app.auth.signin.factory.SignInViewModelFactory
import app.mine.menu.DetailMenuDelegate
import app.page.model.Attribute
import app.auth.signin.SignInController
import com.common.storage.kv.manager.core.KValueManager
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.reflect.core.Invoker
import app.strings.StringCipher
import com.social.auth.session.LoginHelper
import app.wechat.oauth.model.WeChatOAuthUser
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/mine/fragment/home_detail")
class HomeDetailFragment : BaseFragment() {

    /**
     * Created lazily so every emission reuses one adapter; only Attribute items are registered.
     */
    val detailAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Attribute::class, DetailMenuDelegate())
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // 收集界面登陆状态
        SignInController.instance().pendingResults.observe(this, Observer { user: WeChatOAuthUser? ->
            val list = arrayListOf<Attribute>()

            // A null user leaves the list empty, so the previous user's rows are cleared.
            user?.let {
                // Only this row passes 1 as the first argument; the others pass 0. Null fields
                // become an empty string, so the row still appears.
                list.add(Attribute(
                    1, StringCipher.decode(byteArrayOf(), 112), it.nickname ?: ""
                ))
                list.add(Attribute(
                    0, StringCipher.decode(byteArrayOf(), 142), it.openId ?: ""
                ))
                list.add(Attribute(
                    0,
                    OOOO0o.oO00oOO0(byteArrayOf(), 132),
                    if (it.sex == 2) OOOO0o.oO00oOO0(byteArrayOf(), 141) else StringCipher.decode(byteArrayOf(), 137)
                ))
                list.add(Attribute(
                    0, StringCipher.decode(byteArrayOf(), 85), it.description ?: ""
                ))
            }

            val recyclerView = (binding as MineFragmentMineDetailBinding).recyclerView
            recyclerView.apply {
                // The adapter is attached only when the Invoker call returns null.
                if (Invoker.invokeForResult(byteArrayOf(), 28, this) == null) {
                    adapter = detailAdapter
                }
            }

            // The whole list is replaced and every row is redrawn, with no diffing.
            detailAdapter.items = list
            detailAdapter.notifyDataSetChanged()
        })
    }

    override fun onResumeHook() {
        // The decor view call runs only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().apply {
                window?.apply {
                    Invoker.invokeWithInt(byteArrayOf(), 6, decorView, 9216)
                }
            }
        }
        requireActivity().apply {
            title = StringCipher.decode(byteArrayOf(), 141)
        }
        (binding as MineFragmentMineDetailBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HomeDetailFragment.context)
            addItemDecoration(DividerItemDecoration(this@HomeDetailFragment.context, DividerItemDecoration.VERTICAL))
        }
        (binding as MineFragmentMineDetailBinding).logoutButton.setOnClickListener {
            activity?.apply {
                val controller = SignInController.instance()

                // 清除数据
                LoginHelper(this, this).apply {
                    setLoggedIn(false)
                    LoginHelper.loginState.value = false

                    // Each delete is started on the scheduler from schedulers() with no callbacks,
                    // so finish() does not wait for it.
                    KValueManager.getPrefs()
                        .delete(StringCipher.decode(byteArrayOf(), 167))
                        .subscribeOn(schedulers().scheduler())
                        .subscribe()

                    KValueManager.getPrefs()
                        .delete(OOOO0o.oO00oOO0(byteArrayOf(), 55))
                        .subscribeOn(schedulers().scheduler())
                        .subscribe()
                }

                // Resetting the value sends null to observers, including this fragment's, which
                // clears the list.
                controller.pendingResults.value = null

                finish()
            }
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this view model.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), SignInViewModelFactory()).get(SignInViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.mine_fragment_mine_detail

    override fun releaseResources() = Unit

    override fun initViews() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

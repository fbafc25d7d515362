/*
 * Shows the signed-in user's header and a mixed list of menu entries, and sends clicks on those
 * entries to the right handler. observeData rebuilds the page list each time the app config emits:
 * it keeps the cached menu only if it was saved today, filters it by the config's menu switches,
 * and appends fixed entries. It publishes the result through the activity-scoped ActionViewModel's
 * pageItems, whose observer feeds the lazily built MultiTypeAdapter. User data from
 * SignInController drives updateUserInfo, which updates the header text, the login button and the
 * avatar.
 */
package app.auth.signin.factory

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.wechat.oauth.model.WeChatOAuthUser
import app.auth.signin.R
import app.auth.signin.SignInController
import app.auth.signin.databinding.MineHomeBinding
import app.mine.menu.ApkMenuDelegate
import app.mine.menu.MineMenuAdapter
import app.log2.AppLog
import app.auth.signin.model.ActionItem
import app.auth.signin.model.ApkCleanupState
import app.base.core.EventTracker
import app.proxy.http.model.AppConfigManager
import app.base.core.flags.BuildFlags
import app.uri.dispatch.ServiceLocator
import app.router.facade.DownloadService
import app.common.ext.lazyFast
import app.core.common.guard.GuardedActions
import app.lifecycle.support.DayCounter
import app.core.toast.ToastUtils
import app.core.di.AppComponentHolder as ComponentHolder
import app.foundation.glide.AppTransitionFactory
import app.foundation.glide.GlideRequests
import app.page.binder.PageItemBinder
import app.page.model.PageItem
import app.ui.base.BaseItemBinder
import app.ui.base.fragment.BaseFragment
import app.ui.base2.BaseViewModel
import app.context.AppContexts
import app.logging.AppLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import app.strings.StringCipher
import app.text.StringDecoder
import guard.outline.StringOutlines

@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseFragment() {
    /**
     * Built lazily because property initializers run in declaration order, so building it eagerly
     * would read the click listeners below while they are still null; it also needs
     * requireActivity(), so it must first be read while the fragment is attached, which the
     * pageItems observer does.
     */
    private val adapterLazy = lazyFast {
        MultiTypeAdapter().apply {
            register(
                ActionItem::class,
                MineMenuAdapter().apply {
                    itemsData = itemClickListener
                },
            )
            register(
                ApkCleanupState::class,
                ApkMenuDelegate().apply {
                    itemsData = menuClickListener
                },
            )
            // PageItem rows get the activity and the view model's pageActions, so their clicks are
            // handled outside this fragment.
            register(PageItem::class, PageItemBinder(requireActivity(), actionViewModel().pageActions))
        }
    }

    // 列表item点击
    private val itemClickListener = object : BaseItemBinder.ActionCallback {
        // The cast is sound only because this callback is registered for ActionItem rows alone.
        override fun onAction(view: View, position: Int, item: Any) {
            val menuItem = item as ActionItem
            val loginViewModel = actionViewModel()
            val activity = requireActivity()

            val tag = StringDecoder.decode(byteArrayOf(), 22)
            val builder = StringBuilder()
            StringOutlines.appendDecoded(byteArrayOf(), 171, builder, position)
            AppLog.d(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 72)).append(menuItem).toString())

            // clickMode 1 runs ShowDialogAction through GuardedActions instead of the normal
            // handler; every other mode, such as 0 or 2, falls through to onMenuItemClick.
            val handled = if (menuItem.clickMode == 1) {
                GuardedActions.execute(
                    activity,
                    StringCipher.decrypt(byteArrayOf(), 183),
                    ShowDialogAction(loginViewModel, activity, view, position, menuItem),
                )
                true
            } else {
                false
            }

            if (!handled) {
                loginViewModel.onMenuItemClick(activity, position, menuItem)
            }
        }
    }

    // apk item点击
    private val menuClickListener = object : BaseItemBinder.ActionCallback {
        // Registered only for ApkCleanupState rows; the item is logged but not passed on.
        override fun onAction(view: View, position: Int, item: Any) {
            val appItem = item as ApkCleanupState

            val tag = StringDecoder.decode(byteArrayOf(), 15)
            val builder = StringBuilder()
            StringOutlines.appendDecoded(byteArrayOf(), 106, builder, position)
            AppLog.d(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 36)).append(appItem).toString())

            // If no service is registered under the key, the click does nothing; a found service
            // is assumed to be a DownloadService.
            ServiceLocator.lookupService<Any>(StringCipher.decrypt(byteArrayOf(), 67))?.let {
                (it as DownloadService).download("")
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
     * register again on the next view.
     */
    override fun observeData() {
        super.observeData()

        AppLog.d(StringCipher.decrypt(byteArrayOf(), 124), StringCipher.decrypt(byteArrayOf(), 205))

        val loginViewModel = actionViewModel()
        // The count is read null-safely, so a null list is logged as null rather than throwing.
        loginViewModel.pageItems.observe(viewLifecycleOwner, Observer {
            val tag = StringCipher.decrypt(byteArrayOf(), 9)
            AppLogger.d(
                tag,
                StringCipher.decrypt(byteArrayOf(), 15) + it?.count() + StringCipher.decrypt(byteArrayOf(), 202),
            )
            it?.forEach { AppLogger.d(tag, "$it") }
            AppLogger.d(tag, StringDecoder.decode(byteArrayOf(), 61))

            val binding = binding() as MineHomeBinding
            // The adapter is attached only once, on the first emission that finds the RecyclerView
            // without one.
            if (StringOutlines.adapterOf(byteArrayOf(), 25, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter()
            }
            val adapter = adapter()
            // The whole list is replaced and redrawn, so positions in changedPosition refer to
            // this latest list.
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
        loginViewModel.changedPosition.observe(viewLifecycleOwner, Observer {
            AppLog.d(StringCipher.decrypt(byteArrayOf(), 58), StringCipher.decrypt(byteArrayOf(), 77) + it)
            // Negative values mean no row changed; zero or more redraws just that row.
            if (it >= 0) {
                adapter().notifyItemChanged(it)
            }
        })

        // Each emission, including null after sign-out, redraws the header.
        SignInController.getInstance().userData.observe(viewLifecycleOwner, Observer {
            AppLog.d(StringCipher.decrypt(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 128) + it)
            updateUserInfo(it)
        })

        AppConfigManager.getInstance().configData.observe(
            viewLifecycleOwner,
            Observer {
                val loginViewModel = actionViewModel()
                val cache = loginViewModel.repository.menuStore.cache()
                // 缓存的菜单只在当天有效
                val oldData = if (cache == null) {
                    AppLog.d(StringCipher.decrypt(byteArrayOf(), 108), StringCipher.decrypt(byteArrayOf(), 177))
                    null
                } else if (DayCounter.daysSince(cache.savedAt) == 0) {
                    cache.items
                } else {
                    AppLog.d(StringCipher.decrypt(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 82))
                    null
                }

                val config = AppConfigManager.getInstance().currentConfig()
                // 按配置开关过滤菜单项
                val userMenuItems = (if (!oldData.isNullOrEmpty()) {
                    oldData
                } else {
                    arrayListOf<ActionItem>()
                }).filter {
                    // Types 0 to 3 stay only if their switch is true, so a missing config or
                    // missing switches hides them; any other type is always kept. Example: a type
                    // 2 item with unusedAppsEnabled false is dropped, while a type 7 item stays.
                    when (it.type) {
                        0 -> {
                            config?.menuSwitches()?.adEnabled() == true
                        }

                        1 -> {
                            config?.menuSwitches()?.uninstallEnabled() == true
                        }

                        2 -> {
                            config?.menuSwitches()?.unusedAppsEnabled() == true
                        }

                        3 -> {
                            config?.menuSwitches()?.duplicateEnabled() == true
                        }

                        else -> {
                            true
                        }
                    }
                }

                // Order is filtered menu items, one PageItem, action item 4 unless the build is
                // restricted, then action item 5; two kept items on an unrestricted build give
                // five rows.
                val pageData = ArrayList<Any>().apply {
                    // menuItems holds only the filtered cache items, not the page or fixed rows.
                    loginViewModel.menuItems = userMenuItems
                    addAll(userMenuItems)
                    add(PageItem(StringCipher.decrypt(byteArrayOf(), 69)))
                    val menu = ArrayList<Any>()
                    if (!BuildFlags.isRestricted()) {
                        menu.add(ActionItem(4, StringCipher.decrypt(byteArrayOf(), 232)))
                    }
                    menu.add(ActionItem(5, StringDecoder.decode(byteArrayOf(), 144)))
                    addAll(menu)
                }

                // LiveData's setValue is only allowed on the main thread, so other threads use
                // postValue, which hands the value to the main thread later.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    loginViewModel.pageItems.value = pageData
                } else {
                    loginViewModel.pageItems.postValue(pageData)
                }
            },
        )
    }

    /**
     * Runs the login check with false, unlike the header click, and draws the signed-out header
     * before any user data arrives.
     */
    override fun initData() {
        SignInController.getInstance().checkLogin(requireActivity(), false)
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 112))
        updateUserInfo(null)
    }

    /**
     * Safe only while createViewModel returns an ActionViewModel.
     */
    private fun actionViewModel(): ActionViewModel {
        return viewModel() as ActionViewModel
    }

    /**
     * The first call builds the adapter and its three binders; later calls return the same
     * instance.
     */
    fun adapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    /**
     * The login button and the three header click targets are wired only when the decoded value
     * equals the app's package name; otherwise the button is hidden and the header views get no
     * listener here.
     */
    override fun initView() {
        AppLog.d(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 226))
        if (StringDecoder.decode(byteArrayOf(), 4) == requireContext().packageName) {
            (binding() as MineHomeBinding).headerLoginBtn.visibility = View.VISIBLE

            (binding() as MineHomeBinding).headerLoginBtn.setOnClickListener(loginClickListener)
            (binding() as MineHomeBinding).headerIv.setOnClickListener(loginClickListener)
            (binding() as MineHomeBinding).headerTv.setOnClickListener(loginClickListener)
        } else {
            (binding() as MineHomeBinding).headerLoginBtn.visibility = View.GONE
        }

        (binding() as MineHomeBinding).recyclerView.apply {
            // LinearLayoutManager defaults to a vertical list.
            layoutManager = LinearLayoutManager(this@MineHomeFragment.context)
        }
    }

    // 登录 点击
    private val loginClickListener = View.OnClickListener { v ->
        when (v.id) {
            // The button, avatar and name share one action: log the event, then start login if no
            // user is loaded, or show a toast if one is.
            R.id.header_login_btn,
            R.id.header_iv,
            R.id.header_tv,
            -> {
                EventTracker.onEvent(StringCipher.decrypt(byteArrayOf(), 136))
                val signInController = SignInController.getInstance()
                val activity = requireActivity()
                if (signInController.userData.value == null) {
                    signInController.checkLogin(activity, true)
                } else {
                    ToastUtils.show(activity, StringCipher.decrypt(byteArrayOf(), 95))
                }
            }
        }
    }

    /**
     * With no user, the header shows a prefix plus the app name, the login button is shown, and no
     * avatar URL is given; with a user, it shows the nickname and avatar URL and hides the button.
     * In both cases Glide loads the avatar into headerIv, showing the default avatar while loading
     * or on error. The corner radius is 60dp converted to pixels and rounded: density 3.0 gives
     * 180.5, truncated to 180.
     */
    fun updateUserInfo(user: WeChatOAuthUser?) {
        val icon: String
        if (user == null) {
            val headerTv = (binding() as MineHomeBinding).headerTv
            headerTv.text =
                StringOutlines.newBuilder(byteArrayOf(), 16, headerTv)
                    .append(StringCipher.decrypt(byteArrayOf(), 245))
                    .append(AppContexts.application().getText(R.string.app_name))
                    .toString()
            (binding() as MineHomeBinding).headerLoginBtn.visibility = View.VISIBLE
            icon = ""
        } else {
            (binding() as MineHomeBinding).headerTv.text = user.nickname()
            (binding() as MineHomeBinding).headerLoginBtn.visibility = View.GONE
            // A user without an avatar URL gets the same icon value as the signed-out case.
            icon = user.avatarUrl() ?: ""
        }

        (Glide.with((binding() as MineHomeBinding).headerIv) as GlideRequests)
            .load(icon)
            .placeholder(R.drawable.mine_icon_avatar)
            .error(R.drawable.mine_icon_avatar)
            .transition(DrawableTransitionOptions.with(AppTransitionFactory))
            .apply(
                RequestOptions.bitmapTransform(
                    // 60dp 圆角
                    RoundedCorners(
                        (StringOutlines.displayMetricsOf(
                            byteArrayOf(),
                            235,
                            ComponentHolder.baseAppComponent.context().resources,
                        ).density * 60.0f + 0.5f).toInt(),
                    ),
                ),
            )
            .into((binding() as MineHomeBinding).headerIv)
    }


    override fun initListener() {
    }

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and can be shared
     * with other fragments of that activity; ActionViewModelFactory creates it.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ActionViewModelFactory()).get(ActionViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

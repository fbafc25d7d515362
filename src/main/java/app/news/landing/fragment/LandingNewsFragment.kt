/*
 * Shows a landing page whose two containers are filled by the scene repository of an
 * activity-scoped ScenesViewModel, using a single type chosen when the fragment is constructed.
 * That type is picked at random from the types the config enables, with FALLBACK also added when
 * the SDK is not ready. The toolbar navigation click and the system back press run the same
 * sequence: log an event built from repository state, navigate through ARouter, then finish the
 * host activity.
 */
package app.news.landing.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.scenes.databinding.ScenesFragmentLandingNewsBinding
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.content.ApiConstants
import app.clean.dialog.AnimationOverlay
import app.config.store.AppBootstrap
import app.logging.AppLogger
import app.util.ByteStringDecoder
import app.theme.R
import app.theme.util.ThemeUtils
import com.alibaba.android.arouter.launcher.ARouter
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 新闻落地页Fragment
 * 
 * 功能说明：
 * 1. 根据配置和SDK状态从可选类型中随机选出一种
 * 2. 把选出的类型交给ScenesViewModel中的仓库，填充页面上的两个容器
 * 3. 返回或点击导航按钮时上报事件、跳转路由并关闭页面
 */
class LandingNewsFragment : BaseFragment() {

    private val initialTab: ApiConstants

    /**
     * This runs at construction, so the choice stays fixed for this fragment instance even when
     * its view is recreated.
     */
    init {
        val adList = mutableListOf<ApiConstants>()
        if (AnimationOverlay.config().isPrimaryEnabled()) adList.add(ApiConstants.PRIMARY)
        if (AnimationOverlay.config().isSecondaryEnabled()) adList.add(ApiConstants.SECONDARY)
        if (!AppBootstrap.isSdkReady()) adList.add(ApiConstants.FALLBACK)
        // The list is empty only when both config flags are off and the SDK is ready, and FALLBACK
        // applies then as well. For example, primary on, secondary off and SDK not ready gives
        // [PRIMARY, FALLBACK], and each is picked with equal chance.
        initialTab = adList.randomOrNull() ?: ApiConstants.FALLBACK
    }

    override fun getLayoutId(): Int {
        return app.scenes.R.layout.scenes_fragment_landing_news
    }

    override fun initData() {

    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity means other fragments of this activity that use the same factory
        // share this view model and its repository.
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // If the fragment has no activity here, no back handling is registered.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        val bg: View = getBinding<ScenesFragmentLandingNewsBinding>().toolbarLayout.toolbarBackground
        // Uses the theme's colorPrimary, falling back to a fixed color resource when the attribute
        // resolves to 0.
        bg.setBackgroundColor(
            ThemeUtils.getAttrColor(requireContext(), R.attr.colorPrimary).takeIf { it != 0 } ?: ContextCompat.getColor(requireContext(), R.color.color_16B334)
        )

        getBinding<ScenesFragmentLandingNewsBinding>().toolbarLayout.toolbar.apply {
            title = getViewModel<ScenesViewModel>().getSceneStore().title
            setNavigationOnClickListener {
                reportSelection(this@LandingNewsFragment)
                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 65)).navigation()
                requireActivity().finish()
            }
        }
        // Both containers receive the same initialTab.
        getViewModel<ScenesViewModel>().getSceneRepo().bindPrimaryContainer(requireActivity(), getBinding<ScenesFragmentLandingNewsBinding>().primaryContainer, initialTab)
        getViewModel<ScenesViewModel>().getSceneRepo().bindSecondaryContainer(requireActivity(), getBinding<ScenesFragmentLandingNewsBinding>().secondaryContainer, initialTab)

    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Builds the event extras from the repository. State 201 records the selected ids' package
     * names, state 202 records a constant value, and any other state adds no selection entry. The
     * scene url and one constant pair are always added.
     */
    private fun reportSelection(fragment: LandingNewsFragment) {
        val repo = fragment.getViewModel<ScenesViewModel>().getSceneRepo()
        val scene = repo.getInfo()
        val extras = HashMap<String, String>()
        var pkgs = ""
        // Each package name is followed by "+", so names a and b give "a+b+". An empty selection
        // leaves an empty string.
        repo.selectedIds.forEach { item ->
            pkgs += (repo.getPackageNameById(item) + "+")
        }
        if (repo.state == 201) {
            extras.put(OOOO0o.oO00oOO0(byteArrayOf(), 245), pkgs)
        } else if (repo.state == 202) {
            extras.put(OOOO0o.oO00oOO0(byteArrayOf(), 171), OOOO0o.oO00oOO0(byteArrayOf(), 153))
        }
        extras.put(OOOO0o.oO00oOO0(byteArrayOf(), 92), scene.url)
        extras.put(ByteStringDecoder.decode(byteArrayOf(), 4), ByteStringDecoder.decode(byteArrayOf(), 91))
        AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 82), extras)
    }

    /**
     * The callback is created enabled, so each back press runs this handler instead of the default
     * back handling.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportSelection(this@LandingNewsFragment)
            ARouter.getInstance().build(OOOO0o.oO00oOO0(byteArrayOf(), 114)).navigation()
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * This runs once, when the class is first initialised, and the returned value is
         * discarded.
         */
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 136)
        }
    }

}

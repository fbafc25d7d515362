/*
 * Hosts a tab strip bound to a ViewPager2 and gates it on CleanApkContinuation.isEnabled: when
 * enabled the ad layout is hidden and the shared view model loads data, otherwise the ad layout is
 * shown with a short toast. Tab pages come from ApkCleanupState, and tab titles are drawn from the
 * titles list through TabTitleBinder. Changes to the view model's typeNames are passed to
 * FragmentTabsObserver with this fragment as the target.
 */
package app.background.model.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.changebg.main.background.databinding.ChangeBgActivityMainBinding
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase
import app.camera.result2.ChangeBgMainViewModel
import app.platform.sdk.core.account.status.CleanApkContinuation
import app.core.di.AppComponentHolder as CleanApkCancel
import app.network.sync.setDebouncedClickListener
import app.text.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator as TabViewPagerMediator
import app.player.ui.TabTitleBinder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/change/background/bg")
class BackgroundFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity using the same provider gets
     * one shared instance; first access requires the fragment to be attached.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val tabList: MutableList<TabListFragment> by lazy { mutableListOf() }
    val titles: MutableList<String> by lazy { mutableListOf() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decode(byteArrayOf(), 133)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView because updateVisibility reads views through the binding,
        // and data is loaded only when the check returns true.
        val hasConfig = updateVisibility()
        if (hasConfig) {
            viewModel.loadData()
        }
        binding<ChangeBgActivityMainBinding>().wallpaperRecommend.button.setDebouncedClickListener {
            TowerRoute.jumpLoveBg(
                activity, 0,
                EventClickConstant.RE_EVENT_HOME_PAGE,
                RecommendPageConstant.PAGE_WALLPAPER_DESKTOP_HOME,
                RecommendPageConstant.PAGE_WALLPAPER_DESKTOP_HOME_WIDGET,
                false
            )
        }
        // Tied to viewLifecycleOwner so the observer is dropped with the view and not stacked up
        // when the view is recreated.
        viewModel.typeNames.observe(viewLifecycleOwner, FragmentTabsObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so while disabled the toast shows again each time; data is not
        // reloaded here.
        updateVisibility()
    }

    override fun createViewModel(): ViewModelBase {
        return viewModel
    }

    override fun initView() {
        val adapter = ApkCleanupState(this, requireActivity())
        val view = binding<ChangeBgActivityMainBinding>()
        // Keeps two pages on each side of the current one alive, and disabling state saving stops
        // the pager from restoring its own page state on recreation.
        view.viewPager.offscreenPageLimit = 2
        view.viewPager.setSaveEnabled(false)
        view.viewPager.adapter = adapter
        // attach must follow setting the adapter, because TabLayoutMediator throws if the pager
        // has none; the two flags enable auto refresh and smooth scrolling.
        TabViewPagerMediator(view.tabLayout, view.viewPager,
            true, true, TabTitleBinder(titles))
            .attach()

        // Registers the tab listener only once
        val tabLayout = view.tabLayout
        val listener = TabSelectionLogger()
        tabLayout.addOnTabSelectedListener(listener)
    }

    override fun onShown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the enabled flag, e.g. disabled gives false with adLayout VISIBLE plus a toast,
     * enabled gives true with adLayout GONE.
     */
    fun updateVisibility(): Boolean {
        val hasConfig: Boolean
        if (CleanApkContinuation.isEnabled(requireContext())) {
            hasConfig = true
            binding<ChangeBgActivityMainBinding>().adLayout.visibility = View.GONE
        } else {
            hasConfig = false
            binding<ChangeBgActivityMainBinding>().adLayout.visibility = View.VISIBLE
            Toast.makeText(
                CleanApkCancel.baseAppComponent.provideContext(),
                StringDecoder.decode(byteArrayOf(), 30),
                Toast.LENGTH_SHORT
            ).show()
        }
        return hasConfig
    }
}

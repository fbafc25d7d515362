/*
 * Builds the home screen's function list. setupViews registers scene providers in the
 * SceneRegistry and refreshes the cache. It then merges the preload, header and footer ConfigState
 * lists that subclasses supply, keeps the entries the registry allows, clears visible for types
 * already in the usage history, and posts the result as a FuncGroup on BaseHomeViewModel. That
 * view model comes from the activity's ViewModelProvider, so fragments in the same activity share
 * its LiveData. The container view gets a DayCounterView whose day count is filled in
 * asynchronously, and switchPage places the fragment from createPageLoader at the id from
 * getLayoutId2.
 */
package app.cleanup.databinding2

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.databinding.ViewDataBinding
import app.cache3.CacheManager
import app.clean.CleanApkContinuation
import app.clean.dialog.SceneRegistry
import app.content.ConfigState
import app.cooling.dialog.AntivirusScenes
import app.cooling.dialog.CameraCheckScenes
import app.cooling.dialog.CardSceneEntry
import app.cooling.dialog.CatonSpeedScenes
import app.cooling.dialog.CleanCardBase
import app.cooling.dialog.CoolingFunctionDialog
import app.main.cleaner.feature.panel.cooling.FragmentBinding as FragmentDialogFeature
import app.cooling.dialog.GarbageCleaningCard
import app.cooling.dialog.ManagerSceneEntry
import app.cooling.dialog.NetworkSpeedScenes
import app.cooling.dialog.PhoneSpeedScenes
import app.cooling.dialog.PowerSaveScenes
import app.cooling.dialog.NewsAdBinding as PreventFunctionProvider
import app.cooling.dialog.QQCleanScene
import app.cooling.dialog.QQSpeedScene
import app.cooling.dialog.CleanApkContinuation as RedPacketFunction
import app.cooling.dialog.UserManager as ShortVideoCleanScenes
import app.cooling.dialog.ShortcutSceneEntry
import app.cooling.dialog.SingleSpeedTaskData
import app.cooling.dialog.SpeedSceneTaskProvider
import app.cooling.dialog.UninstallCleanScenes
import app.cooling.dialog.WechatCleanScene
import app.cooling.dialog.WechatSpeedScene
import app.func.data.FuncGroup
import app.func.data.FuncItem
import app.func.menu.SectionHolder
import app.lifecycle.support.FragmentSwitcher
import app.config.store.AppBootstrap
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.menu.item.DayCounterView
import app.lifecycle.support.DayCounter
import app.scenes.core.config.install.InstallTimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseHomeFragment<T : ViewDataBinding> : BaseFragment<T, BaseHomeViewModel>() {
    var items = ArrayList<ConfigState>()
    /**
     * First of the three lists merged in setupViews, ahead of header and footer items; null adds
     * nothing.
     */
    open val preloadItems: List<ConfigState>? = null
    /**
     * Replaced by the result of createStateMap at the start of each setupViews call.
     */
    var stateMap: MutableMap<FuncItem, SectionHolder> = LinkedHashMap()
    open val headerItems: List<ConfigState>? = null
    open val footerItems: List<ConfigState>? = null

    open val headerView: LinearLayout? = null
    open val footerView: LinearLayout? = null
    open val emptyView: LinearLayout? = null

    /**
     * No-op by default; subclasses override it to react to page changes.
     */
    open fun onPageChanged(position: Int) {}

    override fun setupViews() {
        stateMap = createStateMap()
        getContainerView()?.let {
            // Clears earlier children so that a repeated setupViews call leaves one counter view,
            // not several.
            it.removeAllViews()
            val viewModel = getViewModel<BaseHomeViewModel>()
            val counterView = DayCounterView(requireActivity())
            // Launched in the activity-scoped view model's scope, so this job is not cancelled
            // when this fragment's view is destroyed.
            viewModel.viewModelScope.launch { startCounter(counterView) }
            // Added at once; the day count appears later, when startCounter resumes on the main
            // thread.
            counterView.itemView?.let { v -> it.addView(v) }
        }

        // Observed with viewLifecycleOwner, so delivery stops once this fragment's view is
        // destroyed.
        getViewModel<BaseHomeViewModel>().resultLiveData.observe(viewLifecycleOwner, DialogNewUserRecommandBinding(this))
        val homeViewModel = getViewModel<BaseHomeViewModel>()
        // This local shadows the items field, which this method does not touch.
        var items = preloadItems
        var filterItems = this.headerItems
        var builtInItems = this.footerItems

        // Providers are registered before the filtering below so that getPanel can look up each
        // item's type in this registry.
        val registry = SceneRegistry.getInstance()
        registry.register(PhoneSpeedScenes())
        registry.register(CoolingFunctionDialog())
        registry.register(WechatCleanScene())
        registry.register(PowerSaveScenes())
        registry.register(NetworkSpeedScenes())
        registry.register(AntivirusScenes())
        registry.register(ShortVideoCleanScenes())
        registry.register(CameraCheckScenes())
        registry.register(QQCleanScene())
        registry.register(UninstallCleanScenes())
        registry.register(SingleSpeedTaskData())
        registry.register(GarbageCleaningCard())
        registry.register(FragmentDialogFeature())
        registry.register(CatonSpeedScenes())
        registry.register(ShortcutSceneEntry())
        registry.register(CleanCardBase())
        registry.register(RedPacketFunction())
        registry.register(ManagerSceneEntry())
        registry.register(SpeedSceneTaskProvider())
        registry.register(QQSpeedScene())
        registry.register(WechatSpeedScene())
        registry.register(CardSceneEntry())
        registry.register(PreventFunctionProvider())

        CacheManager.getInstance().refresh(true)
        
        val items2 = mutableListOf<ConfigState>()
        // While the SDK is not ready, every item is kept without a lookup. Once it is ready, an
        // item is kept only if its type has a panel and that panel is not hidden. The two
        // conditions exclude each other, so each item is added at most once. Example: types A
        // (shown panel), B (hidden panel) and C (no panel) give A, B, C before the SDK is ready
        // and only A after.
        items?.forEach {
            if (!AppBootstrap.isSdkReady()) items2.add(it)
            val panel = SceneRegistry.getInstance().getPanel(it.type)
            if (panel != null && AppBootstrap.isSdkReady() && !panel.info.hidden) items2.add(it)
        }
        // Same rule for header items, appended after the preload items so list order is preserved.
        filterItems?.forEach {
            if (!AppBootstrap.isSdkReady()) items2.add(it)
            val panel = SceneRegistry.getInstance().getPanel(it.type)
            if (panel != null && AppBootstrap.isSdkReady() && !panel.info.hidden) items2.add(it)
        }

        // Same rule for footer items, which come last.
        builtInItems?.forEach {
            if (!AppBootstrap.isSdkReady()) items2.add(it)
            val panel = SceneRegistry.getInstance().getPanel(it.type)
            if (panel != null && AppBootstrap.isSdkReady() && !panel.info.hidden) items2.add(it)
        }

        // A null history skips the visibility pass; each record's index is compared with
        // item.type.
        val records = homeViewModel.repository.loadUsageHistory()?.records

        // Items that already appear in the usage history are no longer shown as visible
        if (records != null) {
            for (item in items2) {
                // Items that are already invisible skip the inner scan. The flag is set on the
                // same objects the subclass lists hold, not on copies.
                if (!item.visible) continue
                for (record in records) {
                    if (item.type == record.index) {
                        item.visible = false
                    }
                }
            }
        }

        // postValue hands the group to the main thread later; the id is always 0 here.
        homeViewModel.resultLiveData.postValue(FuncGroup(
            items = items2,
            id = 0
        ))
    }

    abstract fun getLayoutId2(): Int

    /**
     * Default page for switchPage; subclasses override it to show another fragment.
     */
    open fun createPageLoader(): Fragment {
        return CleanupFragment()
    }
    abstract fun getContainerView(): ViewGroup?

    override fun switchPage() {
        // Each call creates a new page fragment and places it at the id from getLayoutId2.
        FragmentSwitcher.getInstance().showFragment(requireActivity().supportFragmentManager, createPageLoader(), getLayoutId2(), "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache of the CleanApkContinuation singleton each time this view goes away.
        CleanApkContinuation.getInstance().cache.clear()
    }

    override fun releaseResources() {
    }

    override fun createViewModel(): BaseHomeViewModel {
        // Scoped to the activity, so every fragment built on this class in it gets the same
        // instance.
        return ViewModelProvider(requireActivity())[BaseHomeViewModel::class.java]
    }

    open fun createStateMap(): MutableMap<FuncItem, SectionHolder> {
        // The default map has no order; override this to keep insertion order.
        return HashMap()
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(): VM = viewModel as VM

    /** Shows in [counterView] how many days the app has been installed. */
    suspend fun startCounter(counterView: DayCounterView) {
        // blockingGet holds an IO thread until the install time arrives; bindData then runs back
        // in the caller's context, which is the main thread under viewModelScope.
        val installTime = withContext(Dispatchers.IO) { InstallTimeProvider.getInstallTime().blockingGet() }
        counterView.bindData(counterView.context, DayCounter.daysBetween(installTime))
    }
}

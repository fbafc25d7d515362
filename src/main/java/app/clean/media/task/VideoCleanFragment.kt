/*
 * Builds a two-page video cleanup screen: a ViewPager holding two list fragments, tabs given
 * custom views, and two buttons that act on the items held by the shared SelectionManager. Both
 * buttons read the view model's currentState to pick the label sent with their analytics events.
 * The clean button opens a dialog through TabHelper and, on its first callback, runs a
 * CleanRunnable. The delete button runs three ordered steps through a StepRunner: store each
 * selected path with VideoStore, show a tip, then call scanFiles. The view model is taken from the
 * activity, so its state is shared with that activity's other fragments.
 */
package app.clean.media.task

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clean.cleanup.R
import app.clean.cleanup.databinding.VideoCleanBinding
import app.media.VideoStore
import app.ui.base2.TypedLayoutFragment as BaseFragment
import app.clean.core.util.AppContextHolder
import app.media.model2.MediaItem
import app.analytics.events.AnalyticsTracker
import app.download.DownloadQueue
import app.ui.selection.SelectionManager
import app.clean.media.sort.SortPagerAdapter
import app.clean.media.sort.TabItem
import app.common.util2.TabHelper
import cleanup.junk.viewmodel.CleanupViewModel
import app.framework.core.base.common.helper.StepRunner
import com.google.android.material.tabs.TabLayout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCleanFragment : BaseFragment<VideoCleanBinding, CleanupViewModel>() {
    var navigator = TabHelper()
    var pendingCallback: (() -> Unit)? = null
    /**
     * Filled in page order by initView; the tab loop reads tabItems[i] by tab index, so entry
     * order must match the page order of the adapter.
     */
    var tabItems: MutableList<TabItem> = ArrayList()
    var pendingAction: Runnable? = null
    var downloadQueue: DownloadQueue? = null
    
    companion object {
        const val DEFAULT_TAB = 0
    }
    
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    override fun initView() {
        // Page order here fixes tab indices: index 0 gets getTabTypes with true, index 1 gets
        // getDefaultTabs with false.
        val fragments = arrayListOf<Fragment>(
            CyleLorFragment.newInstance(
                navigator.getTabTypes(),
                true,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 49)
            ),
            CyleLorFragment.newInstance(
                navigator.getDefaultTabs(),
                false,
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 26)
            )
        )

        val fragmentManager = childFragmentManager
        // Pages are managed by childFragmentManager, so they are tied to this fragment's lifecycle
        // rather than the activity's.
        binding.viewPager.adapter = SortPagerAdapter(fragments, fragmentManager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager creates one tab per adapter page, so it must run before getTabAt
        // below, and the custom views must be set after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val adapter = binding.viewPager.getAdapter()
        // Falls back to 0 when no adapter is set; with the two fragments above it is 2.
        val tabCount = if (adapter != null) adapter.getCount() else 0

        tabItems.add(
            navigator.createTabLayout(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 145),
                navigator.createTabItems(ModeOneTask(this), ModeTwoTask(this))
            )
        )
        tabItems.add(
            navigator.createTabLayout(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 6),
                navigator.createTabItemsAlt(SelectionModeFourAction(this), ModeEightTask(this))
            )
        )


        // Each tab index i needs a matching tabItems[i]; a tab count larger than the two entries
        // added above would throw IndexOutOfBoundsException.
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(tabItems[i])
            }
        }

        // A limit of 2 keeps pages on either side of the current one alive, so neither list page
        // is rebuilt when switching between them.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setCurrentItem(DEFAULT_TAB)

        binding.cleanButton.setOnClickListener {
            val selected = SelectionManager.instance().selectedItems
            // An empty selection returns before any event is logged or dialog shown.
            if (selected.isEmpty()) return@setOnClickListener
            val type = viewModel.currentState
            // States 2 and 4 each map to their own label; every other state value shares the
            // third.
            val typeStr = if (type == 2) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                          else if (type == 4) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                          else o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
            AnalyticsTracker.logSessionEvent(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 5),
                typeStr
            )
            // Only the first callback starts the cleanup; the second callback only logs an event
            // with the current state label.
            navigator.showDialog(
                requireActivity(),
                selected,
                {
                    // currentState is read again when the callback fires, so the label reflects
                    // the state at that moment, not at the click.
                    val currentType = viewModel.currentState
                    val finalTypeStr = if (currentType == 2) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                                       else if (currentType == 4) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                                       else o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
                    AnalyticsTracker.logSessionEvent(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 166),
                        finalTypeStr
                    )
                    showTip(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 77))
                    setCleaning(false)
                    // The runnable is kept in pendingAction before it runs, so the fragment holds
                    // the latest cleanup action.
                    pendingAction = CleanRunnable(this)
                    pendingAction!!.run()
                },
                {
                    val t = viewModel.currentState
                    val ts = if (t == 2) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                             else if (t == 4) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                             else o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
                    AnalyticsTracker.logSessionEvent(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 233),
                        ts
                    )
                },
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 34)
            )
        }

        binding.deleteButton.setOnClickListener(CleanClickListener(this))
    }

    /**
     * Runs the cleanup steps for the selected items one after another.
     */
    class CleanClickListener(val fragment: VideoCleanFragment) : View.OnClickListener {
        /**
         * Ignores an empty selection; otherwise it logs the state label, shows a tip and calls
         * setCleaning(false) before queuing the steps.
         */
        override fun onClick(v: View) {
            val selected = SelectionManager.instance().selectedItems
            if (selected.isEmpty()) return
            val type = fragment.viewModel.currentState
            val typeStr = if (type == 2) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                          else if (type == 4) ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                          else o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
            AnalyticsTracker.logSessionEvent(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 103),
                typeStr
            )
            fragment.showTip(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97))
            fragment.setCleaning(false)
            // Because the runner is launched in lifecycleScope, its coroutine is cancelled when
            // the fragment's lifecycle is destroyed.
            val scope = fragment.lifecycleScope
            val runner = StepRunner(null)
            runner.add(object : StepRunner.Step() {
                // suspendCoroutine holds this step until next.resume is called, so the runner
                // moves on only after every insert plus the 2000 ms delay.
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    fragment.workScope().launch(Dispatchers.IO) {
                        for (item in selected) {
                            // The unchecked cast throws ClassCastException inside the IO coroutine
                            // if any selected entry is not a MediaItem, and the step then never
                            // resumes.
                            val media = item as MediaItem
                            VideoStore().insertVideo(AppContextHolder.getAppContext(), media.path)
                        }
                        delay(2000)
                        next.resume(true)
                    }
                }
            })
            runner.add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    fragment.workScope().launch {
                        // The tip is a UI call, so it is switched to the main thread, whatever
                        // dispatcher workScope uses.
                        withContext(Dispatchers.Main) {
                            fragment.showTip(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 68))
                        }
                        delay(1000)
                        next.resume(true)
                    }
                }
            })
            runner.add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val next = StepRunner.StepContinuation(cont)
                    // scanFiles runs directly on the runner's coroutine, which lifecycleScope
                    // starts on the main thread, and the step resumes as soon as it returns.
                    fragment.scanFiles()
                    next.resume(true)
                }
            })
            scope.launch {
                runner.run()
            }
        }
    }

    override fun releaseResources() {
    }

    /**
     * Keyed to requireActivity(), so every fragment of the same activity using this factory gets
     * the same CleanupViewModel instance.
     */
    override fun createViewModel(): CleanupViewModel =
        ViewModelProvider(
            requireActivity(),
            CleanupViewModel.CleanupViewModelFactory()
        )[CleanupViewModel::class.java]

    override fun observeData() {
        // Both observers use this fragment as lifecycle owner, so they receive updates only while
        // it is started and are removed when it is destroyed.
        SelectionManager.instance().selectedLiveData.observe(this, SelectionObserver(this))
        viewModel.stepsLive.observe(this, MediaChangeObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

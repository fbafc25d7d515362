/*
 * Builds a cleanup screen whose content depends on an integer clean type taken from the fragment
 * arguments, with 2 as the fallback. onActivityCreated assembles a header, a junk list with three
 * fixed menu entries and a list of up to three recommended panels, then picks a JunkExecutor for
 * types 2 and 4 and observes its result queue. It then calls requestPermissions, which looks for a
 * type-specific package among installed user apps. If that package is found, it reports an event
 * and registers the executor with AnimationHost. Otherwise the header shows an idle animation, the
 * recommendations are shown and the junk list is hidden. EventBus registration starts in
 * onActivityCreated and ends in onDestroyView, which also removes the cleanType entry from
 * AnimationHost's tasks.
 */
package app.clean.fragment

import app.support.lazy.LazyFactory

import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.ui.base2.PlainBaseFragment as BaseFragment
import app.ui.base2.BaseViewModel
import app.clean.cleanup.R
import app.ui.binding2.CleanFragmentBinding
import app.media.model2.MediaItem
import app.clean.JunkExecutor
import app.chain.factory.ChainFactory
import app.cleanup.engine.task.manager.TaskManager as AnimationHost
import app.clean.dialog.CleanupPanel as RecommendItem
import app.clean.dialog.CacheManager as RecommendRepository
import app.clean.special.event.CleanItemEvent
import app.model.sync.Option as TypedItem
import app.analytics.events.AnalyticsTracker
import app.cleanup.junk.CleanResultHeader
import app.cleanup.junk.CleanupJunkView
import app.cleanup.junk.CleanupRecommendView
import app.cleanup.junk.ToolbarBackListener
import cleanup.junk.viewmodel.JunkStatsViewModel
import app.protect.calls.impl.CallHelper
import app.text.StringDecoder
import app.storage6.EventReporter
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseFragment() {

    lateinit var viewHolder: CleanResultHeader

    lateinit var listAdapter: CleanupRecommendView

    lateinit var cleanController: CleanupJunkView

    /**
     * Set only for types 2 and 4; for any other type it keeps its previous value, which starts as
     * null, so every use goes through a safe call.
     */
    var scanTask: JunkExecutor? = null

    /**
     * Decides the executor, the package searched for, the titles and the analytics label; only 2
     * and 4 have dedicated branches.
     */
    var cleanType: Int = 2

    var cleanItems: ArrayList<MediaItem> = arrayListOf()

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, JunkStatsViewModel.JunkStatsViewModelFactory())
            .get(JunkStatsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun onActivityCreated() {
        // The fallback 2 applies only when arguments is null; Bundle.getInt returns 0 for a key
        // missing from an existing bundle.
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 56)) ?: 2

        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case this runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // ResultHeader 负责 Header
        viewHolder = CleanResultHeader(requireActivity(), cleanType, ToggleCleanViewsAction(this)).apply {
            // The same config is read back in requestPermissions to load the idle animation,
            // folder and title.
            animationAsset = LazyFactory.configFor(cleanType)
            (this@TxCleanFragment.binding as CleanFragmentBinding).headerContainer.removeAllViews()
            (this@TxCleanFragment.binding as CleanFragmentBinding).headerContainer.addView(rootView)
        }

        cleanController = CleanupJunkView(
            context = requireActivity(),
            onTitleClick = OrderSubmitAction(this),
            onExpandChange = SelectionToggler(this),
            onItemSelect = CleanRouteAction(this)
        ).apply {
            junkType = cleanType

            (this@TxCleanFragment.binding as CleanFragmentBinding).junkContainer.addView(rootView)
        }

        // 清理项列表
        ArrayList<TypedItem>().apply {
            // Menu ids 2, 3 and 4 go with the image, video and document icons.
            add(TypedItem(2, R.drawable.cleanup_icon_img, OOOO0o.oO00oOO0(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 255)))
            add(TypedItem(3, R.drawable.cleanup_icon_video, StringDecoder.decode(byteArrayOf(), 204), OOOO0o.oO00oOO0(byteArrayOf(), 213)))
            add(TypedItem(4, R.drawable.cleanup_icon_document, StringDecoder.decode(byteArrayOf(), 1), OOOO0o.oO00oOO0(byteArrayOf(), 226)))
            cleanController.menuAdapter.items = this
        }

        cleanController.config = LazyFactory.configFor(cleanType)

        listAdapter = CleanupRecommendView(requireActivity())

        (binding as CleanFragmentBinding).recommendContainer.addView(listAdapter.rootView)

        // 取当前类型推荐项关联的前三个推荐
        val addAllItems = ArrayList<RecommendItem>().apply {
            // A null panel leaves the list empty. Otherwise at most the first three eligible ids
            // are looked up, and ids with no panel are dropped, so three ids with one unknown give
            // two items.
            val recommend = RecommendRepository.getInstance().getPanel(cleanType)
            if (recommend != null) {
                for (id in recommend.getEligibleIds().take(3)) {
                    val item = RecommendRepository.getInstance().getPanel(id)
                    if (item != null) {
                        add(item)
                    }
                }
            }
        }

        listAdapter.bindData(requireActivity(), addAllItems)

        (getViewModel() as JunkStatsViewModel).itemsLive.observe(this, ItemPriceObserver<Any?>(this))


        // Types 2 and 4 select different executor factories; any other value leaves scanTask
        // unchanged.
        scanTask = when(cleanType) {
            2 -> ChainFactory.createSmallClient()
            4 -> ChainFactory.createLargeClient()
            else -> scanTask
        }

        // With no executor, no result observer is attached and no scan results reach this screen.
        scanTask?.resultQueue?.observe(this, CleanObserver<Any?>(this))

        requestPermissions()
    }

    /**
     * Reads the installed package list and chooses between the registered-executor path and the
     * idle path; it must run after viewHolder and scanTask are set.
     */
    private fun requestPermissions() {
        // Reads the type again under its own key with the same fallback, and this value replaces
        // the one set in onActivityCreated.
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 154)) ?: 2

        val components = AppComponentHolder.baseAppComponent
        val context = components.context()

        val components1 = context.packageManager
        val packageManager = components1.getInstalledPackages(0)

        val packages = ArrayList<PackageInfo>()

        // 排除本应用和系统应用
        for (inner in packageManager) {
            if (inner != null) {
                val applicationInfo = inner.applicationInfo
                if (applicationInfo != null && inner.packageName != context.packageName) {
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so only apps without the system flag
                    // are kept, and this app is already excluded.
                    if ((applicationInfo.flags and 1) == 0) {
                        packages.add(inner)
                    }
                }
            }
        }

        // 目标应用是否已安装
        val isInstalled = when(cleanType) {
            // The loop does not stop at a match; any package with the wanted name sets the flag,
            // and types other than 2 and 4 are never treated as installed.
            2 -> {
                var tempFlag = false

                for (item in packages) {
                    if(item.packageName == OOOO0o.oO00oOO0(byteArrayOf(), 47)) {
                        tempFlag = true
                    }
                }

                tempFlag
            }
            4 -> {
                var tempFlag = false

                for (item in packages) {
                    if(item.packageName == OOOO0o.oO00oOO0(byteArrayOf(), 37)) {
                        tempFlag = true
                    }
                }

                tempFlag
            }
            else -> false
        }

        if (isInstalled) {
            scanTask?.let {
                Log.d(OOOO0o.oO00oOO0(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 240))

                // The label is chosen by the executor's taskId, not by cleanType, and is put into
                // the parameter map twice under two keys.
                val test = when(it.taskId) {
                    2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                    4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                    else -> StringDecoder.decode(byteArrayOf(), 160)
                }

                val onArray = CallHelper.newParamMap(byteArrayOf(), 246, test)

                onArray.put(OOOO0o.oO00oOO0(byteArrayOf(), 49), test)

                CallHelper.report(byteArrayOf(), 42, EventReporter.instance, onArray)

                // The matching removal is in onDestroyView, which drops the entry stored under
                // cleanType.
                AnimationHost.getInstance().register(it)
            }
        } else {
            viewHolder.run {
                binding.run {
                    // Rewinds to the start; a new animation file is set only when none is loaded,
                    // so repeated calls reuse it with infinite restart looping.
                    lottieView.cancelAnimation()
                    lottieView.progress = 0f
                    if (null == lottieView.getAnimation()) {
                        lottieView.repeatCount = LottieDrawable.INFINITE
                        lottieView.repeatMode = LottieDrawable.RESTART
                        lottieView.imageAssetsFolder = animationAsset?.imageFolder
                        lottieView.setAnimation(animationAsset?.animationFile)
                    }

                    summaryText.text = animationAsset?.title

                    tipText.visibility = View.GONE

                    titleBar.toolbar.apply {
                        // Only modes 2 and 4 set a title; any other mode keeps the current toolbar
                        // title.
                        when(mode) {
                            2 -> {
                                setTitle(OOOO0o.oO00oOO0(byteArrayOf(), 156))
                            }
                            4 -> {
                                setTitle(StringDecoder.decode(byteArrayOf(), 177))
                            }
                            else -> { }
                        }

                        setNavigationOnClickListener(ToolbarBackListener(this))
                    }
                }

                (this@TxCleanFragment.binding as CleanFragmentBinding).recommendContainer.visibility = View.VISIBLE

                (this@TxCleanFragment.binding as CleanFragmentBinding).junkContainer.visibility = View.GONE

                val homePage = OOOO0o.oO00oOO0(byteArrayOf(), 155)

                // Uses the same three-way label choice as the installed branch, but keyed by
                // cleanType.
                val homeName = when(cleanType) {
                    2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                    4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                    else -> StringDecoder.decode(byteArrayOf(), 160)
                }

                AnalyticsTracker.logEvent(homePage, homeName)
            }
        }
    }

    /**
     * Delivered on the main thread and forwarded to the junk list controller, which keeps the view
     * updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(itemBean: CleanItemEvent) {
        cleanController.setOptionHandler(itemBean.type, itemBean.data)
    }

    override fun initData() { }

    /**
     * Undoes the registration from onActivityCreated and removes this type's entry from
     * AnimationHost's tasks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        AnimationHost.getInstance()
            .tasks
            .remove(cleanType)
    }

    override fun releaseResources() { }

    companion object {

        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Runs once when the companion object is initialised, and both return values are
         * discarded.
         */
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }
}

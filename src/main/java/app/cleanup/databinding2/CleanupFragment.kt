/*
 * Hosts a scan panel and drives one cleanup task, registered under id 1, according to whether
 * storage access is granted. setupViews builds the panel and observes the executor's results
 * through PageDataObserver, then calls loadPage. loadPage checks access and either runs
 * ScanStateTask or reports the permission case to its own callback. That callback shows the
 * permission prompt, resumes the task, or registers a new one. The listener handed to the panel
 * acts only for certain mode values: it copies pageData items into the shared JunkCacheHolder and
 * then navigates. needsRefresh links the callback to onResume.
 */
package app.cleanup.databinding2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import app.logging.AppLogger
import app.async.coroutine.core.scope.builder.launchTask
import app.network.sync.RouteNavigator
import app.network.sync.setDebouncedClickHandler
import app.cleanup.databinding2.databinding.CleanupBinding
import app.home.page.contract.LoadingView
import app.cleanup.scan.view.ScanItemView
import app.cleanup.scan.view.VestCleanPanel
import app.cleanup.engine.log.output.writeLog
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.MediaItem
import app.cleanup.engine.model.ScanResultCallback
import app.media.model2.Section
import app.clean.JunkExecutor
import app.cleanup.engine.task.ResumeTaskJob
import app.cleanup.engine.task.manager.TaskManager
import app.cleanup.apps.InstalledPackageCleaner
import app.cleanup.engine.util.ScanLog
import app.cleanup.engine.util.StorageAccess
import app.cleanup.engine.util.TaskDispatcher
import app.cleanup.feature.clean.launch.page.CleanLauncher
import app.cleanup.feature.permission.PermissionRequester
import app.ui.base2.BaseFragment
import app.env.core.config.AppEnv
import app.core.di.AppComponentHolder.baseAppComponent
import app.cache.holder.JunkCacheHolder
import app.strings.codec.StringCodec
import app.strings.helper.core.StringHelpers
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.util.ArrayList
import java.util.function.Consumer

/**
 * Open so subclasses can supply a different panel through createAdapter and a header height
 * through getHeaderRatio; setupViews uses both.
 */
open class CleanupFragment : BaseFragment<CleanupBinding, BaseHomeViewModel>() {
    
    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 106)
        }
    }

    /**
     * Read by the listener's refresh and showLoading; while it or its section is null, those
     * methods pass on empty lists.
     */
    var pageData: Bucket? = null
    /**
     * The value -1 matches none of the listener's mode checks, so only hideLoading does anything
     * until mode is set.
     */
    var mode = -1
    var listController: JunkExecutor? = null
    lateinit var scanItemView: ScanItemView
    /**
     * Set true only when the scan callback reports case 1; the other cases set it back to false.
     */
    var needsRefresh = false // 标记是否需要刷新数据

    override fun createViewModel(): BaseHomeViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same view model
        // instance.
        val vm = ViewModelProvider(requireActivity())[BaseHomeViewModel::class.java]
        return vm
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_header_container

    open fun createAdapter(): ScanItemView {
        // The listener is passed in here, so the panel's calls come back to the mode-gated methods
        // below.
        return VestCleanPanel(requireActivity(), listener)
    }
    
    val listener = object : LoadingView {
        override fun refresh() {
            // Only modes 102 and 105 go on; every other mode returns without storing or
            // navigating.
            if (mode != 102 && mode != 105) return
            val data = arrayListOf<Item>()
            pageData?.section?.items?.let { items ->
                for (item in items) {
                    data.add(item)
                }
            }
            val fragmentAct = requireActivity()
            
            // 安全获取 JunkCacheHolder 实例
            if (JunkCacheHolder.holder == null) {
                // The shared holder is created on first use so that putData below always has a
                // target.
                JunkCacheHolder.holder = JunkCacheHolder()
            }
            val holder = JunkCacheHolder.holder!!
            holder.putData(OOOO0o.oO00oOO0(byteArrayOf(), 59), data)
            RouteNavigator.navigateTo(fragmentAct, OOOO0o.oO00oOO0(byteArrayOf(), 28))
        }

        override fun stop() {
            // Only modes 100 and 101 clear the executor's running flag; if there is no executor,
            // nothing happens.
            if (mode == 101 || mode == 100) {
                listController?.running?.set(false)
            }
        }
        
        override fun showLoading() {
            if (mode == 102 || mode == 105) {
                val context = requireContext()
                // Uses the all-files check where the platform needs it, otherwise the runtime
                // permission; loadPage makes the same check.
                val granted = if (StorageAccess.needsAllFilesAccess()) {
                    StorageAccess.hasAllFilesAccess(context)
                } else {
                    ContextCompat.checkSelfPermission(
                        context,
                        StringCodec.decode(byteArrayOf(), 233)
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // Returning here stores nothing; if the request succeeds, requestPermissions
                // starts the executor rather than repeating this method.
                if (!granted) {
                    requestPermissions()
                    return
                }
                val data = arrayListOf<MediaItem>()
                var size = 0L
                // Adds up item sizes and flattens each item's media list; an item with a null list
                // adds its size only, so sizes 10 and 20 give 30.
                pageData?.section?.items?.forEach {
                    size += it.size
                    it.items?.let { mediaItems ->
                        data.addAll(mediaItems)
                    }
                }
                if (size >= 0L) {
                    val fragmentAct = requireActivity()
                    
                    // 安全获取 JunkCacheHolder 实例
                    if (JunkCacheHolder.holder == null) {
                        JunkCacheHolder.holder = JunkCacheHolder()
                    }
                    val holder = JunkCacheHolder.holder!!
                    holder.putData(OOOO0o.oO00oOO0(byteArrayOf(), 110), data)
                    // Launches only after the flattened list is in the holder, so the launched
                    // page can read it.
                    CleanLauncher.instance.launch(fragmentAct, 10)
                }
            }
        }

        override fun hideLoading() {
            // Any hideLoading call from the panel turns into a permission request.
            requestPermissions()
        }
    }

    override fun initListController() {
        // 如果已存在JunkExecutor实例，直接使用
        TaskManager.getInstance().tasks[1]?.let { journey ->
            listController = journey
            return
        }

        val items = ArrayList<InstalledPackageCleaner>().apply {
            add(
                InstalledPackageCleaner(),
                )
        }
        // Builds task 1 with a single InstalledPackageCleaner and no listener, so results reach
        // the page only through resultLiveData.
        val params = JunkExecutor.Builder().apply {
            setTaskId(1)
            setItems(items)
            this.listener = null
        }
        listController = JunkExecutor(params)
    }

    /**
     * Height in dp before density scaling; the default 0 gives a zero-height header.
     */
    open fun getHeaderRatio(): Float {
        return 0f
    }

    override fun setupViews() {
        // 添加适配器视图
        binding.container.removeAllViews()
        scanItemView = createAdapter()
        binding.container.addView(scanItemView.itemView)

        // Tied to the view lifecycle, so observation ends with the view; if there is no executor,
        // nothing is observed.
        listController?.resultLiveData?.let { resultQueue ->
            resultQueue.observe(viewLifecycleOwner, PageDataObserver(this))
        }
        loadPage()

        // The debounced handler logs an event with its parameters first, then navigates.
        binding.infoIcon.setDebouncedClickHandler {
            val source = StringCodec.decode(byteArrayOf(), 201)
            val params = StringHelpers.paramsOf(byteArrayOf(), 185, source)
            params.put(StringCodec.decode(byteArrayOf(), 229), source)
            StringHelpers.logEvent(byteArrayOf(), 250, AppLogger, params)
            val context = requireContext()
            RouteNavigator.navigateWithParam(
                context, OOOO0o.oO00oOO0(byteArrayOf(), 88),
                StringCodec.decode(byteArrayOf(), 191)
            )
        }

        binding.titleText.apply {
            setTextColor(
                ResourcesCompat.getColor(
                    AppEnv.get().resources, R.color.app_name_color, null
                )
            )
        }

        // 设置头部间距
        binding.headerView.layoutParams?.let { params ->
            val h = getHeaderRatio()
            val metrics = StringHelpers.displayMetricsOf(byteArrayOf(), 235, baseAppComponent.appContext().resources)
            // Converts dp to px with rounding, for example 13 dp at density 1.5 gives 19.5 + 0.5 =
            // 20 px.
            params.height = ( h * metrics.density +0.5f).toInt()
            binding.headerView.layoutParams = params
        }
        // 设置底部间距
        binding.footer.layoutParams?.let { params ->
            val h = 0f
            val metrics = StringHelpers.displayMetricsOf(byteArrayOf(), 235, baseAppComponent.appContext().resources)
            params.height = ( h * metrics.density +0.5f).toInt()
            binding.footer.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing task 1 makes the next initListController build a new executor instead of
        // reusing this one.
        TaskManager.getInstance().tasks.remove(1)
    }

    override fun onResume() {
        super.onResume()
        // 之前缺少权限时，返回页面后重新加载
        if (needsRefresh) {
           loadPage()
        }
    }

    fun requestPermissions() {
        val activity = requireActivity()
        // On success it starts the executor and shows scanning; on failure it does nothing.
        val onResult = Consumer<Boolean> { success ->
            if (success) {
                listController?.start()
                scanItemView.showScanning()
            }
        }
        PermissionRequester.request(activity, StringCodec.decode(byteArrayOf(), 113), onResult)
    }

    fun loadPage() {
        val vm = viewModel
        val fragmentAct = requireActivity()
        val callback = object : ScanResultCallback<Int?, Section?> {
            override fun onResult(scanType: Int?, section: Section?) {
                // 根据扫描类型处理结果
                when (scanType) {
                    // Case 1 also comes from loadPage itself when access is missing.
                    1 -> {
                        // 需要请求权限
                        needsRefresh = true
                        scanItemView.showPermissionRequired()
                        viewModel.updateScanState(1)
                    }
                    2 -> {
                        needsRefresh = false
                        writeLog(
                            ScanLog,
                            StringCodec.decode(byteArrayOf(), 178),
                            OOOO0o.oO00oOO0(byteArrayOf(), 223)
                        )
                        listController?.let { journey ->
                            val manager = TaskManager.getInstance()
                            // If an executor is already registered under the same task id, that
                            // instance is resumed; otherwise this one is resumed and then
                            // registered, so at most one executor is kept per id.
                            val existing = manager.tasks[journey.taskId]
                            // 已登记同一任务时沿用已登记的实例
                            if (existing != null) {
                                TaskDispatcher.dispatch(ResumeTaskJob(existing, section, null))
                            } else {
                                TaskDispatcher.dispatch(ResumeTaskJob(journey, section, null))
                                manager.tasks[journey.taskId] = journey
                            }
                        }
                        scanItemView.showScanning()
                    }

                    else -> {
                        needsRefresh = false
                        writeLog(
                            ScanLog,
                            OOOO0o.oO00oOO0(byteArrayOf(), 137),
                            OOOO0o.oO00oOO0(byteArrayOf(), 222)
                        )
                        // 开始扫描
                        listController?.let { journey ->
                            TaskManager.getInstance().register(journey)
                        }
                        scanItemView.showScanning()
                    }
                }
            }
        }
        // 有存储权限时在协程中获取扫描状态，否则按需要权限处理
        val granted = if (StorageAccess.needsAllFilesAccess()) {
            StorageAccess.hasAllFilesAccess(fragmentAct)
        } else {
            ContextCompat.checkSelfPermission(
                fragmentAct,
                StringCodec.decode(byteArrayOf(), 233)
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            // Runs in the activity-scoped view model's scope; the scan state comes back through
            // the callback.
            launchTask(vm.viewModelScope, block = ScanStateTask(callback, null))
        } else {
            // Calls the callback directly with 1, so missing access uses the same UI path as a
            // reported permission case.
            callback.onResult(1, null)
        }
    }

    /**
     * No listeners here; the click handler is set in setupViews.
     */
    override fun initListeners() {}
}

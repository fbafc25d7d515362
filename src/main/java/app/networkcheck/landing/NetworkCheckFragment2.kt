/*
 * Runs a network-check step: it shows a highlighted title, lists scanned devices with a
 * highlighted count, and plays a Lottie scan animation. It uses two activity-scoped view models.
 * StepRunnerViewModel handles the shared step state and animations, and NetworkCheckViewModel
 * supplies the check result and the scanned devices. The StepRunnerFragment hooks overridden here,
 * such as setupViews, observeViewModel, showHeader, showContent and loadAnimation, each receive or
 * pass on a ValueConsumer that reports success as a Boolean.
 */
package app.networkcheck.landing

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter

import app.ads.view.ResultState
import app.media.model2.ValueConsumer
import app.ui2.ToastHelper
import app.common.util.ScopeUtil
import app.common.util.SpanUtils
import app.networkcheck.R
import app.networkcheck.databinding.ScenesFragmentNetworkCheckBinding
import app.networkcheck.model.NetworkCheckItem
import app.networkcheck.result.NetworkResult
import app.step.runner.StepRunnerFragment
import app.networkcheck.step.delegate.NetworkCheckItemDelegate
import app.networkcheck.step.runner.StepRunnerViewModel
import app.util.text.codec.strings.TextDecoder
import app.protect.invoke.SecureInvoker
import app.text.StringDecoder
import app.widget.text.KeywordHighlighter

/**
 * 网络检测
 */
class NetworkCheckFragment2 : StepRunnerFragment<ScenesFragmentNetworkCheckBinding, StepRunnerViewModel>() {

    /**
     * Receives every loading change forwarded by onLoadingChanged; while null, those changes are
     * dropped.
     */
    @JvmField
    var resultCallback: ValueConsumer<Boolean>? = null

    override fun createViewModel(): StepRunnerViewModel {
        // Scoped to the activity, so other fragments in the same activity get this same instance;
        // NewInstanceFactory needs a no-argument constructor.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[StepRunnerViewModel::class.java]
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_network_check
    }

    /**
     * Built on first access through its own factory and scoped to the activity, so its results
     * outlive this fragment's view.
     */
    internal val networkViewModel: NetworkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory())[NetworkCheckViewModel::class.java]
    }

    /**
     * Only NetworkCheckItem is registered, so the list may hold only that type for the delegate to
     * bind.
     */
    val adapter: MultiTypeAdapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(NetworkCheckItem::class, NetworkCheckItemDelegate())
        multiTypeAdapter
    }

    override fun setupViews() {
        //设置高亮标题
        val titleText: SpannableString = KeywordHighlighter.highlight(
            StringDecoder.decode(byteArrayOf(), 188), arrayOf(
                StringDecoder.decode(byteArrayOf(), 220)
            ), Color.parseColor(TextDecoder.decode(byteArrayOf(), 121))
        )
        val titleView: TextView = binding.header.tvTitle
        titleView.text = titleText
        // VisibilityObserver is given this fragment and reacts to each adLoaded change.
        viewModel.adLoaded.observe(this, VisibilityObserver(this))
        val barBackground: View = binding.toolbarLayout.viewBackground
        barBackground.setBackgroundResource(android.R.color.transparent)

        // 设置标题
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        // The toolbar title comes from the scene's stored info, and clearing the icon removes the
        // navigation button.
        toolbar.title = viewModel.getSceneStore().getInfo().title
        toolbar.navigationIcon = null

        // 设置列表
        val recyclerView: RecyclerView = binding.rvDevice
        // Only the layout manager is set here; the adapter is attached later, when scan results
        // arrive.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        networkViewModel.scanResults.observe(viewLifecycleOwner) { list ->
            if (SecureInvoker.invoke(byteArrayOf(), 110, binding.rvDevice) == null) {
                binding.rvDevice.adapter = adapter
            }
            // The count text is built from the list size, and that same number is highlighted
            // inside it; for example, three devices highlight the substring 3.
            val size = list.size
            val builder = StringBuilder()
            SecureInvoker.invokeWithInt(byteArrayOf(), 142, builder, size)
            val countText = SecureInvoker.invokeToString(byteArrayOf(), 34, builder)
            //设置高亮标题
            binding.tvDeviceCount.text = SpanUtils.highlight(
                countText,
                arrayOf(size.toString()),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 251))
            )
            // Each emission replaces the whole list and redraws every row, then scrolls to the
            // last item so the newest device is visible.
            adapter.items = list
            adapter.notifyDataSetChanged()
            binding.rvDevice.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showHeader(callback: ValueConsumer<Boolean>) {
        // 观察视图状态
        networkViewModel.checkResult.observe(viewLifecycleOwner) { state: ResultState<NetworkResult> ->
            val data = state.data
            // With data present, the address is shown, the looping animation starts and a device
            // scan is launched; the scan's outcome reaches the callback through the listener.
            if (data != null) {
                val resultView: TextView = binding.tvCheckResult
                resultView.text = SecureInvoker.invokeToBuilder(byteArrayOf(), 65, resultView)
                    .append(TextDecoder.decode(byteArrayOf(), 207)).append(data.address)
                    .toString()
                val animationView: LottieAnimationView = binding.ivNetScan
                viewModel.playLoopingAnimation(animationView, callback)
                val scanViewModel = networkViewModel
                val listener: (Boolean) -> Unit = { callback.accept(it) }
                ScopeUtil.launch(scanViewModel, ScanWifiDeviceLambda(scanViewModel, listener))
            } else {
                // Without data, the state's message is shown as a toast and the step reports
                // false.
                ToastHelper.show(state.message)
                callback.accept(false)
            }
        }
    }

    override fun onRunFinished() {
        super.onRunFinished()
    }

    override fun onLoadingChanged(result: Boolean) {
        // Forwards the loading state unchanged.
        resultCallback?.accept(result)
    }

    override fun releaseResources() {
    }

    override fun showContent(callback: ValueConsumer<Boolean>) {
        // Plays the scan animation to its end on ivNetScan and hands the callback to the view
        // model.
        viewModel.playAnimationAndFinish(binding.ivNetScan, callback)
    }

    override fun loadAnimation(callback: ValueConsumer<Boolean>) {
        // Loads the animation into the same ivNetScan view used by the header and content steps.
        viewModel.loadAnimation(binding.ivNetScan, callback)
    }

    companion object {
        init {
            // Runs once when the class is loaded; the returned value is not kept.
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }

}

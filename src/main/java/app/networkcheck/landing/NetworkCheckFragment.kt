/*
 * Shows a landing header with an underlined action link and a result count driven by the view
 * model. The view model is obtained from the activity-scoped provider, so it outlives this
 * fragment's view and is shared with any fragment of the same activity that asks for the same
 * class. A debounced tap on the link navigates to a route and passes a callback that wraps that
 * view model. The observer in observeViewModel then rewrites the count text each time scanResults
 * changes.
 */
package app.networkcheck.landing

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.network.sync.RouteNavigator
import app.network.sync.setDebouncedClickHandler
import app.runtime.helpers.InlineHelpers
import app.text.StringDecoder
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.LandingHeaderBinding
import app.util.text.codec.strings.TextDecoder

/**
 * Network Check landing fragment
 */
class NetworkCheckFragment : BaseFragment<LandingHeaderBinding, BaseViewModel>() {

    /**
     * The cast holds only because createViewModel returns a NetworkCheckViewModel; any other type
     * would throw ClassCastException here.
     */
    private val vm: NetworkCheckViewModel
        get() = viewModel as NetworkCheckViewModel

    override val layoutId: Int get() {
        return app.binding.mapper.LayoutIds.scenes_fragment_landing_header_network_check
    }

    override fun createViewModel(): BaseViewModel {
        val factory = NetworkCheckViewModelFactory()
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        return ViewModelProvider(requireActivity(), factory)[NetworkCheckViewModel::class.java]
    }

    override fun setupViews() {
        (binding as LandingHeaderBinding).actionText.apply {
            text = TextDecoder.decode(byteArrayOf(), 16)
            // Assigning flags replaces every existing paint flag, leaving only the underline bit
            // set.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The callback receives this click handler itself
            setDebouncedClickHandler(object : (View) -> Unit {
                override fun invoke(view: View) {
                    val context = requireContext()
                    val value = StringDecoder.decode(byteArrayOf(), 161)
                    // The callback holds the shared view model, so work done through it lands on
                    // the same instance this fragment observes.
                    val callback = PutScanResultsLambda(vm)
                    RouteNavigator.navigateWithParamAndCallback(
                        context,
                        TextDecoder.decode(byteArrayOf(), 54),
                        value,
                        callback
                    )
                }
            })
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never written after that.
        vm.scanResults.observe(viewLifecycleOwner) { results ->
            val resultCountText = (binding as LandingHeaderBinding).resultCountText
            resultCountText.text = InlineHelpers.startBuilder(byteArrayOf(), 111, resultCountText)
                .append(TextDecoder.decode(byteArrayOf(), 77))
                .append(results?.size ?: DEFAULT_INDEX)
                .append(TextDecoder.decode(byteArrayOf(), 178))
                .toString()
        }
    }

    override fun initData() {}

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

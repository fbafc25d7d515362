/*
 * Sets up a text-size settings screen whose view model is shared across the hosting activity.
 * observeViewModel logs a warning, fills the container view, then opens a connection through
 * ConnectionHolder and hands VideoResultConsumer a Result built from the outcome. initView sets
 * the title and wires the scale button to log an event and open TextScaleDialog. It shows that
 * button only when the remote SDK config reports a type other than "other", and only then starts
 * ShowDialogTask against it. Every binding access casts to VideoScaleBinding, so any other binding
 * type throws ClassCastException.
 */
package app.guide.screen

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.strings.TextDecoder
import app.common.util.helper.core.AppUtils
import app.logging.AppLogger
import app.config.store.model.RemoteConfig
import app.connection.ConnectionHolder
import app.quavilor.R
import app.quavilor.databinding.VideoScaleBinding
import app.lifecycle.support.LogHelper
import app.media.model2.Result
import app.network.sync.setDebouncedClickHandler
import app.settings.textscale.TextScaleDialog
import app.guide.tasks.ShowDialogTask
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    override fun observeViewModel() {
        super.observeViewModel()

        LogHelper.logWarning(
            TextDecoder.decode(byteArrayOf(), 59),
            TextDecoder.decode(byteArrayOf(), 28) + TextDecoder.decode(byteArrayOf(), 127)
        )

        initContainer()

        val videoViewModel = viewModel as VideoViewModel
        val activity = requireActivity()
        val key = TextDecoder.decode(byteArrayOf(), 127)
        val consumer = VideoResultConsumer(this)
        // A null from open(2, …) selects the failure Result with code 1 and a message, while any
        // non-null connection is wrapped as code 0 carrying that connection as payload.
        consumer.accept(
            ConnectionHolder.getInstance().open(
                2,
                StringDecoder.decode(byteArrayOf(), 255)
            )?.let {
                Result(
                    0,
                    StringDecoder.decode(byteArrayOf(), 23),
                    it
                )
            } ?: Result<Any>(
                1,
                StringDecoder.decode(byteArrayOf(), 109)
            )
        )
    }

    /**
     * A null RemoteConfig.config or sdkConfig makes the comparison null rather than false, so the
     * button stays GONE and the guide task is skipped.
     */
    override fun initView() {
        (binding as VideoScaleBinding).titleText.text = StringDecoder.decode(byteArrayOf(), 136)

        (binding as VideoScaleBinding).scaleButton.setDebouncedClickHandler {
            AppLogger.logEvent(
                StringDecoder.decode(byteArrayOf(), 69)
            )
            // Showing it through childFragmentManager attaches the dialog to this fragment rather
            // than to the activity.
            TextScaleDialog().show(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), 121)
            )
        }

        (binding as VideoScaleBinding).scaleButton.visibility =
            if (RemoteConfig.config?.sdkConfig?.isSdkTypeOther() == false) View.VISIBLE
            else View.GONE
        // The finger guide points at the text-size button once it is laid out.
        if ((binding as VideoScaleBinding).scaleButton.visibility == View.VISIBLE)
            ShowDialogTask(viewModel as VideoViewModel, (binding as VideoScaleBinding).scaleButton, requireActivity()).invoke()
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to the activity returns the same VideoViewModel instance to every
        // fragment of that activity, and the casts elsewhere rely on this type.
        return ViewModelProvider(requireActivity()).get(VideoViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.quavilor_fragment_video_scale
    }

    fun onVisible() {}

    override fun releaseResources() {}

    fun initContainer() {
        // Delegates to AppUtils.populateContainer with the binding's container view and index 0.
        AppUtils.populateContainer(byteArrayOf(), 137, (binding as VideoScaleBinding).container, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is initialized, and discards the decoded result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }
}

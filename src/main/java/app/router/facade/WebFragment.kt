package app.router.facade

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.core.ui.util.event.EventReporter
import app.common.ui.base.core.activity.AdHost
import app.base.fragment.BaseBindingFragment
import app.cache.holder.JunkCacheHolder
import lib.text.cipher.TextCipher
import app.pipe.sense.web.databinding.WebLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import route.WebParams
import app.strings.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<WebLayoutBinding>() {

    val isBusy = AtomicBoolean(false)

    val viewModelDelegate: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }
    val viewModel: WebViewController
        get() = viewModelDelegate

    var interrupt: InterruptService? = null

    var targetUrl: String = ""
    var title: String = ""
    var path: String = StringCipher.decode(byteArrayOf(), 38)
    var forceReload = false

    override fun onBaseCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebLayoutBinding {
        val binding = WebLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Let the page go back first; only leave through the host when it cannot.
            val webView = viewBinding.webView
            val handled = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!handled) {
                isEnabled = false
                EventReporter.report(TextCipher.decode(byteArrayOf(), 151))
                (activity as? AdHost)?.let { ad ->
                    ad.lifecycleScope.launch { ad.finishAfterInterrupt() }
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val holder = JunkCacheHolder.current
        if (holder == null) {
            JunkCacheHolder.current = JunkCacheHolder()
        }
        val params = JunkCacheHolder.current!!
            .fetch(TextCipher.decode(byteArrayOf(), 34)) as WebParams?
            ?: return
        targetUrl = params.address
        title = params.title
        path = params.page
        forceReload = params.shield

        (ARouter.getInstance()
            .build(TextCipher.decode(byteArrayOf(), 91))
            .navigation() as? InterruptService)?.let { interrupt = it }

        viewBinding.viewModel = viewModel

        if (path.isNullOrEmpty()) {
            path = TextCipher.decode(byteArrayOf(), 94)
        }

        val interruptModule = interrupt?.createInterrupt(path)
        viewModel.configureWebView(
            webView = viewBinding.webView,
            loadJsOnComplete = title,
            bridge = interruptModule,
            enableUrlFiltering = forceReload
        )
        interruptModule?.attach(
            requireActivity(),
            requireActivity(),
            viewBinding.webView
        )

        viewModel.updatePageUrl(targetUrl)

        viewBinding.button.setOnClickListener {
            viewModel.loadInitialUrl(viewBinding.webView)
        }

        viewBinding.webView.loadUrl(targetUrl)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.webView.setOnScrollChangeListener(
                ScrollTriggerListener(this)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            viewBinding.webView.stopLoading()
            viewBinding.webView.destroy()
        } catch (_: Exception) {
        }
    }

    override fun observeViewModel() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

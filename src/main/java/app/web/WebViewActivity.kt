/*
 * Shows a web page in a full-screen WebView, opened through Launcher.startActivity, which puts a
 * title, URL and mode into intent extras and stores a completion callback. initViews reads those
 * extras back and finishes at once on an empty URL. Otherwise it configures the WebView, has
 * WebPageViewModel load the URL and requests a banner into the container view. initListeners binds
 * the view model's title, loading, progress and readiness LiveData to observers holding this
 * activity. Back navigation walks the WebView history before finishing, and onDestroy tears the
 * WebView down and then fires the shared onFinished callback.
 */
package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.widget3.WidgetProvider
import app.media.model2.ValueConsumer
import app.ui.base.vm.BaseVmActivity
import app.ads.nativead.container.HostFactory
import ads.loader.view.BannerLoader
import feed.news.base.util.common.EventBuilder
import app.connection.LabelProvider
import app.log.TagLogger
import feed.news.main.web.R
import feed.news.main.web.databinding.FragmentMainBinding
import feed.news.main.web.ui.ads.NewsAdBinding
import app.ui.browser.web.BackClickListener
import app.ui.browser.web.DownloadStartListener
import app.ui.browser.web.EventConsumer
import app.ui.browser.web.FinishClickListener
import app.ui.browser.web.LoadUrlClickListener
import feed.news.main.web.ui.page.NewsAdBinding2
import app.ui.browser.web.ProgressObserver
import app.ui.browser.web.TextZoomObserver
import app.ui.browser.web.TitleObserver
import app.ui.browser.web.VisibilityObserver
import app.ui.browser.web.WebPageClient
import app.ui.browser.web.WebPageViewModel
import app.ui.browser.web.WebProgressClient
import app.widget.pin.state.widget.WidgetManagerHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

class WebViewActivity : BaseVmActivity<FragmentMainBinding, WebPageViewModel>() {

    var pageTitle: String = ""
    /**
     * Exposed as a plain field for Java callers; holds the URL read from the launching intent.
     */
    @JvmField
    var url: String = ""
    /**
     * A value of 2 refreshes the widgets before the page loads.
     */
    var mode: Int = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to an empty title, an empty URL and mode 0.
        pageTitle = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 61)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 255)) ?: ""
        mode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 111), 0) ?: 0
        TagLogger.logInfo(LabelProvider.instance, StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 211) + pageTitle + StringDecoder.decode(byteArrayOf(), 131) + url + StringDecoder.decode(byteArrayOf(), 198) + mode)
        // With no URL, the error is logged and the activity finishes, and the return skips all
        // WebView setup on the closing activity.
        if (url.isEmpty()) {
            TagLogger.logError(LabelProvider.instance, ByteStringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 246))
            finish()
            return
        }
        binding.titleText.text = pageTitle
        if (mode == 2) {
            WidgetProvider.Companion.update("")
            WidgetManagerHelper.update()
        }
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 183)
        webSettings.domStorageEnabled = true
        binding.webView.settings.blockNetworkImage = false
        // Blocks insecure resources from loading inside secure pages.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Both clients are built around the same view model whose LiveData initListeners observes.
        binding.webView.webViewClient = WebPageClient(getViewModel())
        binding.webView.webChromeClient = WebProgressClient(getViewModel())
        binding.webView.setDownloadListener(DownloadStartListener.instance)
        // Loading starts only after the clients and download listener are attached, so the first
        // load already reports through them.
        getViewModel().openUrl(binding.webView, url)
        val adContainer: FrameLayout = binding.containerView
        BannerLoader.instance.createRequest(ByteStringDecoder.decode(byteArrayOf(), 139), HostFactory.create(adContainer), this, NewsAdBinding(), 360, 0, NewsAdBinding2.INSTANCE)
    }

    override fun initData() {
        val window = getWindow()
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = 1280
        // Display cutout mode exists only from Android P; on short edges the content draws into
        // the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later this replaces the visibility flags set a few lines above.
            getWindow()?.decorView?.systemUiVisibility = 9216
        }
        binding.toolbarBinding.contentView.visibility = View.GONE
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.closeButton.setOnClickListener(FinishClickListener(this))
        binding.toolbarBinding.contentView.setOnClickListener(LoadUrlClickListener(this))
    }

    /**
     * Each back press pops one WebView history entry, and the activity closes only from the first
     * page.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }
    
    override fun onDestroy() {
        // The WebView is detached from its parent before destroy so it is no longer in the view
        // tree when torn down.
        val webViewParent = binding.webView.parent
        if (webViewParent is ViewGroup) {
            webViewParent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // Callers that passed no callback are skipped by the safe call. Clearing the slot keeps
        // the callback from firing twice and releases the caller's reference.
        onFinished?.accept(true)
        onFinished = null
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun createViewModel(): WebPageViewModel {
        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        return ViewModelProvider(this)[WebPageViewModel::class.java]
    }

    override fun initListeners() {
        EventBuilder.instance.eventData.observe(this, EventConsumer.instance)
        getViewModel().pageTitle.observe(this, TitleObserver(this))
        getViewModel().loading.observe(this, VisibilityObserver(this))
        getViewModel().progress.observe(this, ProgressObserver(this))
        // pageReady drives text zoom, so zoom is applied only once the page reports it is ready.
        getViewModel().pageReady.observe(this, TextZoomObserver(this))
    }

    companion object Launcher {
        /**
         * Refers to the companion itself, so Java code can call Launcher members through a field.
         */
        @JvmField
        val launcher: Launcher = this


        @JvmField
        var onFinished: ValueConsumer<Boolean>? = null

        // Decoded once at class load; the results are unused.
        init {
            StringDecoder.decode(byteArrayOf(), 110)
            ByteStringDecoder.decode(byteArrayOf(), 70)
            ByteStringDecoder.decode(byteArrayOf(), 131)
            StringDecoder.decode(byteArrayOf(), 151)
        }

        fun startActivity(
            context: Context,
            pageTitle: String,
            targetUrl: String,
            openMode: Int,
            onDone: ValueConsumer<Boolean>?
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 3), pageTitle)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 28), targetUrl)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 97), openMode)
            // The callback is stored before the launch. A second launch before the first activity
            // is destroyed replaces it, so only the latest caller is notified.
            onFinished = onDone
            context.startActivity(intent)
        }
    }
}

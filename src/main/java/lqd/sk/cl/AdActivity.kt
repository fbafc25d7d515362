/*
 * Shows an ad for a request that is handed over through static companion fields rather than
 * through the Intent. startActivity stores the request and an optional callback, then launches the
 * activity. initViews reads the stored request and passes its URL to BannerLoader, which fills the
 * binding's ad layout. onDestroy sends one TaggedValue to the callback and then clears both
 * fields. startActivity must therefore run before each launch, because an activity that finds no
 * stored request finishes at once.
 */
package lqd.sk.cl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.binding.AdLoadingBaseBinding
import ads.loader.view.AdDataHandler
import ads.loader.view.AdEventHandler
import ads.loader.view.BannerLoader
import app.ads.nativead.container.ViewGroupHost
import app.ads.view.NewsAdBinding
import app.text.StringDecoder
import app.base.text.StringBuilderUtils
import app.cache2.PrefsNameHolder
import app.log.TagLogger
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.text.StringDecoder as TextStringDecoder
import app.ui.base.AppViewModel
import app.ui.base.BaseViewModel
import app.ui.base.vm.BaseVmActivity
import app.ui.card.TaggedValue

class AdActivity : BaseVmActivity<ViewDataBinding, BaseViewModel>() {
    /**
     * Equality and hashCode use only url, so two requests with the same URL are equal even if
     * token, label, autoDismiss or valid differ.
     */
    class AdRequest(val url: String) {
        @JvmField var token: String? = null
        @JvmField var label: String? = null
        @JvmField var autoDismiss: Boolean = false
        var valid: Boolean = true

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is AdRequest -> false
                url != other.url -> false
                else -> true
            }
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = StringBuilderUtils.appendAndBuild(
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 43)), url, ')'
        )
    }

    private var resumed = false

    override fun getLayoutId(): Int {
        return NewsAdBinding.api_activity_ad
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val request = pendingRequest
        val url = request?.url
        // A missing request or an empty URL is logged, and the activity closes; the return keeps
        // BannerLoader from ever being given a null URL.
        if (request == null || url.isNullOrEmpty()) {
            PrefsNameHolder.logInfo(
                StringDecoder.decode(byteArrayOf(), 222),
                StringBuilderUtils.decodeWith(byteArrayOf(), 80, StringBuilder()
                    .append(TextStringDecoder.decode(byteArrayOf(), 111)).append(request)
                    .append(TextStringDecoder.decode(byteArrayOf(), 209)).append(url))
            )
            finish()
            return
        }
        // The cast assumes the layout inflates an AdLoadingBaseBinding; any other binding type
        // throws here.
        BannerLoader.getInstance().enqueue(url, ViewGroupHost((binding as AdLoadingBaseBinding).mAdLayout), this,
                AdDataHandler(request), AdEventHandler(this, request))
    }

    override fun initData() {
        window.decorView.systemUiVisibility = 5894
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        actionBar?.hide()
        supportActionBar?.hide()
        // The loading layout is hidden only when a request exists and is marked invalid; a null
        // request leaves it visible, because null == false is false.
        if (pendingRequest?.valid == false) {
            (binding as AdLoadingBaseBinding).mLoadingLayout.visibility = 8
        }
    }

    override fun initListeners() {}

    public override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fields are read into locals before they are cleared below, so the callback still
        // gets the URL of the request that is closing.
        val request = pendingRequest
        val callbackCopy = callback
        if (request != null && callbackCopy != null) {
            // autoDismiss chooses which of the two decoded strings is reported with the request's
            // URL.
            val str = if (request.autoDismiss) TextStringDecoder.decode(byteArrayOf(), 17) else StringDecoder.decode(byteArrayOf(), 241)
            callbackCopy.accept(TaggedValue(Descriptor(request.url), Role.DEFAULT, str))
        }
        // Clearing the request means a later instance started without a fresh startActivity call
        // finishes in initViews.
        pendingRequest = null
        callback = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored request is read again, so a request set by another startActivity call is
        // enqueued in this same instance.
        initViews(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; any later resume, such as returning from another
        // screen, closes the activity.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    companion object {
        @JvmField
        var callback: ValueConsumer<TaggedValue<Descriptor>>? = null
        private var pendingRequest: AdRequest? = null

        init {
            // Decoded once when the class loads; the result is not kept.
            TextStringDecoder.decode(byteArrayOf(), 18)
        }

        fun startActivity(context: Context, request: AdRequest, valueConsumer: ValueConsumer<TaggedValue<Descriptor>>?) {
            pendingRequest = request
            // A null consumer keeps whatever callback was stored before instead of clearing it.
            if (valueConsumer != null) {
                callback = valueConsumer
            }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Opens an ad surface drawn in a web view through WebDrawSdk when the activity is created, and
 * handles the SDK's callbacks in AdListener. The ready and open callbacks look up the ad id in the
 * list from AdConfigStore. Opening an ad also attaches the activity to BannerLoader, which reports
 * a result back to the same SDK instance. Message-ad requests resize or clear the WebView found in
 * webViewContainer. Close requests tear down the stored container. View changes are posted to
 * AnimationOverlay instead of running inline.
 */
package app.webad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import ads.loader.view.RequestBuilder as AdConfigStore
import ads.loader.view.BannerLoader
import app.ui.card.TaggedValue
import app.media.model2.ValueConsumer
import app.core.util.log.DownloadDelegate as Logs
import app.common.ui.base.core.activity.AdHost
import app.logging.AppLogger
import core.common.web.R
import app.h5.banner.LayoutAdTask
import app.h5.banner.RemoveViewsTask
import core.crypto.builder.append.DecodingAppender
import app.util.text.codec.strings.TextDecoder
import core.view.util.web.cleanup.views.CoroutineUtils
import runtime.thread.main.dispatch.handler.AnimationOverlay
import app.common.ui.base.core.activity.AdHost as FragmentBinding
import app.schema.registry.Descriptor
import app.text.StringDecoder
import webad.sdk.WebDrawSdk

class AdActivity : AdHost() {

    override fun initViews() {
    }

    /**
     * The SDK instance is passed to the listener as well, so the listener can return ad results
     * through the same object that opened the ad surface.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDrawSdk = WebDrawSdk(this)
        webDrawSdk.openWebDraw(this, false, AdListener(this, webDrawSdk))
    }

    class AdListener(
        val activity: FragmentBinding,
        val sdk: WebDrawSdk
    ) : WebDrawSdk.Callback {

        /**
         * Read and cleared by closeAd. Clearing it before the remover is posted means a second
         * close posts a remover holding null, which does nothing.
         */
        var container: ViewGroup? = null
        /**
         * Set by openMsgAd to the given ad id, or to a built-in default when the id is null or
         * empty.
         */
        var placement: String = ""

        /**
         * Takes the current container and clears the field in one step, so the posted ViewRemover
         * owns the only reference this listener held.
         */
        override fun closeAd(adId: String?) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 153) + adId + "]")
            val container = this.container
            this.container = null
            val r = ViewRemover(container)
            AnimationOverlay.getInstance().post(r)
        }

        /**
         * Logs the event with its parameter count. Null or empty events are not forwarded to
         * AppLogger, and null parameters are forwarded as an empty map.
         */
        override fun onEvent(event: String?, params: Map<String, String>?) {
            val log = logger
            val builder = StringBuilder()
            DecodingAppender.appendText(byteArrayOf(), 60, builder, event)
            log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 178)).append(params?.size).append(')').toString())
            if (event.isNullOrEmpty()) {
                return
            }
            AppLogger.logEvent(event, params ?: emptyMap())
        }

        /**
         * The ad type comes from the entry found for the key at index 0 of the polled list. It
         * stays empty when there is no list, no entry, or the entry has a null type. A null id is
         * used as an empty key.
         */
        override fun onOpenAd(adId: String?) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 240) + adId + "")
            val key = adId ?: ""
            var type = ""
            val list = AdConfigStore.getInstance().pollItem()
            if (list != null) {
                val entry = list.findEntry(key, 0)
                if (entry != null) {
                    type = entry.type ?: ""
                }
            }
            BannerLoader.getInstance()
                .attachActivity(key, activity, activity, object : ValueConsumer<TaggedValue<Descriptor>> {
                    override fun accept(v: TaggedValue<Descriptor>) {
                        val config = v
                        val log = logger
                        val builder = StringBuilder()
                        // Each byte is XOR-chained with the one before it; the first uses a fixed key
                        val bytes = byteArrayOf()
                        for (i in 5 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (196 xor bytes[0].toInt()).toByte()
                        log.debug(
                            builder.append(String(bytes, Charsets.UTF_8))
                                .append(StringDecoder.decode(byteArrayOf(), 246)).append(config).toString()
                        )
                        // Only two role ordinals produce an answer to the SDK: 6 sends 0 and 7
                        // sends 1, with the type and key resolved above. For example, ordinal 7
                        // with key "a" sends (type, 1, "a"). Any other ordinal sends nothing.
                        when (config.role.ordinal) {
                            6 -> sdk.returnAdResult(type, 0, key)
                            7 -> sdk.returnAdResult(type, 1, key)
                        }
                    }
                })
        }

        /**
         * An ad counts as ready only when the polled list exists and has an entry for the id at
         * index 0. A null id is looked up as an empty string.
         */
        override fun onIsAdReady(adId: String?): Boolean {
            logger.debug(StringDecoder.decode(byteArrayOf(), 50) + adId + "]")
            val list = AdConfigStore.getInstance().pollItem()
            val entry = list?.findEntry(adId ?: "", 0)
            return entry != null
        }

        override fun onDrawClose() {
            logger.debug(StringDecoder.decode(byteArrayOf(), 97))
            activity?.finish()
        }

        /**
         * The x and y values are only logged. Width and height choose between clearing the WebView
         * and laying out the ad.
         */
        override fun openMsgAd(adId: String?, height: Int, width: Int, x: Int, y: Int) {
            val log = logger
            val builder = StringBuilder()
            DecodingAppender.appendLabeledText(byteArrayOf(), 36, builder, adId)
            DecodingAppender.appendNumber(byteArrayOf(), 196, builder, height)
            DecodingAppender.appendNumber(byteArrayOf(), 27, builder, width)
            DecodingAppender.appendLabeledNumber(byteArrayOf(-110, -78), 190, builder, x)
            log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 10)).append(y).append(')').toString())
            placement = if (adId.isNullOrEmpty()) {
                // Built-in default placement, XOR-chained like the other encoded texts
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (19 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                adId
            }
            val activity = activity
            if (activity != null) {
                val webViewContainer: ViewGroup = activity.findViewById<FrameLayout>(R.id.webViewContainer)
                var webView: View? = null
                // If no child is a WebView, the loop leaves the last child in webView, and an
                // empty container leaves it null. This is why the type is checked again below.
                for (i in 0..webViewContainer.childCount - 1) {
                    webView = webViewContainer.getChildAt(i)
                    if (webView is WebView) {
                        break
                    }
                }
                if (webView is WebView) {
                    // Clearing happens only when both sizes are zero. For example, width 0 with
                    // height 50 still posts a LayoutAdTask.
                    if (width == 0 && height == 0) {
                        logger.info(StringDecoder.decode(byteArrayOf(), 159))
                        val r = RemoveViewsTask(webView)
                        AnimationOverlay.getInstance().post(r)
                    } else {
                        val r = LayoutAdTask(this, webView.getContext(), webView, width, height)
                        AnimationOverlay.getInstance().post(r)
                    }
                }
            }
        }

        /**
         * Evaluated on each access, so every log call builds its tag through TextDecoder and
         * Logs.forTag.
         */
        val logger: Logs.Backend
            get() = Logs.forTag(TextDecoder.decode(byteArrayOf(), 227))

        /**
         * Does nothing for a null view. Otherwise it releases the view through CoroutineUtils
         * before removing all of its children.
         */
        class ViewRemover(val mainView: ViewGroup?) : Runnable {
            override fun run() {
                val v = mainView ?: return
                CoroutineUtils.release(v)
                v.removeAllViews()
            }
        }
    }
}

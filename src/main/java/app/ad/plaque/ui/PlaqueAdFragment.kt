/*
 * Shows a full-screen banner ad for the key passed in the fragment arguments and closes its host
 * when the ad ends. onActivityCreated reads the key, caches a clear-task flag, logs a tracking
 * event and widens the content layout. After a one-second delay it loads the banner, passes each
 * state change to the optional listener, and calls closeAd once the ad goes idle or finishes.
 * closeAd finishes the host activity and may finish all tracked activities, using the cached flag.
 */
package app.ad.plaque.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.activity.ActivityTracker
import app.ad.databinding.UlLayoutUnlockAdVideoBinding
import app.ad.log.LogProvider
import ads.loader.view.BannerLoader
import app.adkit.banner.container.FrameLayoutContainer
import app.adkit.banner.state.listener.BannerStateListener
import app.adkit.options.AdLoadOptions
import app.ad.click.listener.NativeAdViewBinder
import app.ads.config.AdConfig
import app.common.ui.base.core.activity.AdHost
import app.base.fragment.BaseBindingFragment
import app.util.text.codec.bytes.ByteDecoder
import app.ads.nativead.host.NativeAdHost
import app.uri.dispatch.Tracker
import app.ads.config.Route2
import app.uri.dispatch.ServiceLocator
import app.network.sync.config.SenseConfig
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.text.cipher.TextCipher

class PlaqueAdFragment : BaseBindingFragment<ViewDataBinding>() {
    
    companion object {
        @JvmField
        val LOG_TAG: String

        @JvmField
        val ARG_KEY: String

        /** Read by the close button's click handler ([ViewClickHandler]); no file sets another value. */
        @JvmField
        val mode: Int = 0

        init {
            // Undo the chained XOR on the encoded bytes
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (251 xor tagBytes[0].toInt()).toByte()
            LOG_TAG = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (61 xor keyBytes[0].toInt()).toByte()
            ARG_KEY = String(keyBytes, Charsets.UTF_8)
        }
    }
    
    /**
     * Turned into the tracking event's parameters in onActivityCreated, with an empty map when
     * null, so it must be set before then to be included.
     */
    @JvmField
    var adSlot: Route2? = null

    /**
     * Read each time a banner state arrives rather than once, so it can be assigned after loading
     * starts; when null, states are only logged.
     */
    @JvmField
    var listener: BannerStateListener? = null

    /**
     * Filled in onActivityCreated from a NativeAdHost tag, false when the tag is absent or not a
     * Boolean, and passed to finishAll in closeAd.
     */
    @JvmField
    var clearTask = false
    
    /**
     * Inflated without attaching to the container; the base class is expected to attach the
     * returned root.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return UlLayoutUnlockAdVideoBinding.inflate(inflater, container, false)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Without the argument the host is closed at once, and tracking, loading and the
        // close-button binding are all skipped.
        val key = arguments?.getString(ARG_KEY) ?: return run {
            closeAd()
        }
        
        NativeAdHost.getInstance()
        val tagKey = TextCipher.decode(byteArrayOf(), 25)
        // A missing tag or a non-Boolean value yields false rather than failing the cast.
        clearTask = NativeAdHost.getInstance().lookupTag(tagKey) as? Boolean ?: false
        
        // Undo the chained XOR on the encoded bytes
        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (130 xor eventBytes[0].toInt()).toByte()
        Tracker.logEvent(String(eventBytes, Charsets.UTF_8), adSlot?.toMap() ?: emptyMap())
        
        (binding as UlLayoutUnlockAdVideoBinding).layoutContent.apply {
            // Only adjusted when the view already has layout params: width becomes the configured
            // screen width and height fills the parent.
            val layoutParams = layoutParams
            if (layoutParams != null) {
                layoutParams.width = AdConfig.getScreenWidth()
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayoutParams(layoutParams)
                requestLayout()
            }
        }
        
        // The banner request starts 1000 ms after this point on the main dispatcher, while the
        // close button below is usable right away.
        scope.launch(Dispatchers.Main) {
            delay(1000)
            
            // The banner is placed in flAd and tied to the view lifecycle owner, and the callback
            // runs once per state change.
            BannerLoader.instance.loadBanner(
                key,
                FrameLayoutContainer((binding as UlLayoutUnlockAdVideoBinding).flAd),
                viewLifecycleOwner,
                AdLoadOptions()
            ) { state ->
                val logger = LogProvider.getLogger()
                val stateBytes = byteArrayOf()
                ByteDecoder.decodeInPlace(stateBytes, 137)
                logger.log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)}$state")

                // Reacts to the banner state by the ordinal of its role
                when (state.role.ordinal) {
                    // Ordinals other than 3, 4, 6 and 7 get only the log line above; 3 and 4
                    // notify the listener but keep the fragment open.
                    3 -> {
                        val readyLogger = LogProvider.getLogger()
                        val bytes = byteArrayOf()
                        ByteDecoder.decodeInPlace(bytes, 66)
                        readyLogger.log("$LOG_TAG ${String(bytes, Charsets.UTF_8)} ")
                        listener?.onReady()
                    }
                    4 -> {
                        val pausedLogger = LogProvider.getLogger()
                        val bytes = byteArrayOf()
                        ByteDecoder.decodeInPlace(bytes, 209)
                        pausedLogger.log("$LOG_TAG ${String(bytes, Charsets.UTF_8)} ")
                        listener?.onPaused()
                    }
                    // Idle and finished both notify the listener first and then close, so the
                    // listener sees the state before the activity finishes.
                    6 -> {
                        val idleLogger = LogProvider.getLogger()
                        val bytes = byteArrayOf()
                        ByteDecoder.decodeInPlace(bytes, 137)
                        idleLogger.log("$LOG_TAG ${String(bytes, Charsets.UTF_8)} ")
                        listener?.onIdle()
                        closeAd()
                    }
                    7 -> {
                        val finishedLogger = LogProvider.getLogger()
                        val prefix = "$LOG_TAG${TextCipher.decode(byteArrayOf(), 124)}"
                        val bytes = byteArrayOf()
                        ByteDecoder.decodeInPlace(bytes, 142)
                        finishedLogger.log("$prefix${String(bytes, Charsets.UTF_8)} ")
                        listener?.onFinished()
                        closeAd()
                    }
                }
            }
        }
        
        // Close clicks go through ViewClickHandler, which reads the companion mode value.
        NativeAdViewBinder.bindClick((binding as UlLayoutUnlockAdVideoBinding).ivClose, ViewClickHandler(this))
    }
    
    /**
     * If the activity is not an AdHost, the elvis falls back to a plain finish(); with no activity
     * neither call runs.
     */
    fun closeAd() {
        (activity as? AdHost)?.finishAd() ?: activity?.finish()
        
        val protectKey = ServiceLocator.lookupService<Any>(StringDecoder.xorDecode(byteArrayOf(), 186)) as SenseConfig?
        if (protectKey?.clearTaskAfterSenseFinished != false) {
            ActivityTracker.instance.finishAll(clearTask)
        }
    }

    /**
     * No view setup happens here; all of it is done in onActivityCreated.
     */
    override fun initView() {
    }
    
    /**
     * Only delegates, so nothing extra is released here; banner cleanup relies on the view
     * lifecycle owner given to loadBanner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

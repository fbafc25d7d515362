/*
 * Adapts the Baidu native CPU content SDK to the app's ad model. CpuAdListener takes a loaded
 * batch of IBasicCPUData items, turns each one into an AdSlot2, and hands the list to a
 * ValueConsumer as a Result. StatusCallback handles status events for a single slot. The two
 * classes share no state. The listener delivers at most one Result per instance, and
 * StatusCallback looks up its AdLifecycleListener in TriggerRegistry by ad id only when a matching
 * performance notification arrives.
 */
package ads.nativecpu.feed

import android.content.Context
import app.media.model2.Result
import app.media.model2.ValueConsumer
import app.connection.LabelProvider
import app.ads.model.AdLifecycleListener
import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.ads.core.platform.connection.registry.TriggerRegistry
import app.log.TagLogger
import app.ads.core.platform.session.launch.model.SessionRequest
import kotlin.lazy as createLazy
import app.strings.builder.codec.StringAppender
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.util.text.codec.strings.TextDecoder
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

internal object CpuAds {

  init {
    StringDecoder.decode(byteArrayOf(), 101)
  }

  /**
   * One instance serves one load request, and every slot it builds is tagged with the owner it was
   * constructed with.
   */
  internal class CpuAdListener(
    private val owner: KeyValuePair,
    private val callback: ValueConsumer<in Result<List<AdSlot2>>>,
  ) : NativeCPUManager.CPUAdListener {
    // Only the first load or error result is delivered to the callback
    private val loaded = AtomicBoolean(false)

    override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
      // compareAndSet lets the first of onAdLoaded or onAdError win, even across threads, so a
      // second onAdLoaded returns without touching the callback.
      if (!loaded.compareAndSet(false, true)) return
      // An empty batch is reported as code 1 with no slot list, rather than as a successful empty
      // list.
      if (list.isEmpty()) {
        callback.accept(Result(1, StringDecoder.decode(byteArrayOf(), 52)))
        return
      }
      val ads = mutableListOf<AdSlot2>()
      list.takeIf { it.isNotEmpty() }?.forEach { data ->
        TagLogger.logInfo(
          LabelProvider.instance,
          StringDecoder.decode(byteArrayOf(), 23),
          StringDecoder.decode(byteArrayOf(), 205) + data.title + TextDecoder.decode(byteArrayOf(), 83) + data.type,
        )
        val type = data.type
        // return@forEach only skips this item, so the delivered list can be shorter than the SDK
        // batch, or even empty while still reported with code 0.
        if (type == StringDecoder.decode(byteArrayOf(), 112) && !TriggerRegistry.getInstance().enabled) return@forEach

        val adSlot = AdSlot2().apply {
          slotName = data.title
          placement = data.desc
          label = data.author
          format = data.updateTime
          adUnit = data.contentClickUrl
          fallbackLabel = StringDecoder.decode(byteArrayOf(), 38)
          callbackUrl = data.baiduLogoUrl
          clickable = data.isNeedDownloadApp
          description = data.brandName
          data.hotId
          trackingId = data.hotWord
          data.image?.let { TextDecoder.decode(byteArrayOf(), 76) + it }
          data.score
          credentials = owner
          // Map the content type to the slot's display type and its images
          when (type) {
            // This content type becomes display type 3, with the thumb URL as a single-element
            // keywords list.
            TextDecoder.decode(byteArrayOf(), 143) -> {
              this.type = 3
              keywords = mutableListOf(data.thumbUrl)
            }

            StringDecoder.decode(byteArrayOf(), 255) -> {
              // Large images take priority, and small images are used only when imageUrls is null
              // or empty.
              keywords = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
              this.type = 4
            }

            StringDecoder.decode(byteArrayOf(), 132) -> {
              this.type = 5
            }

            else -> {
              val images = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
              keywords = images
              // If the chosen list has 3 URLs the type is 1; if both lists are null or empty,
              // images is null or empty and the type is 0.
              this.type = if ((images?.size ?: 0) > 0) 1 else 0
            }
          }

          // getType() reads the type chosen above, so slots of type 5 get no CpuDataViewBinder.
          if (getType() != 5) {
            views = CpuDataViewBinder(data, this)
          }
        }
        ads += adSlot
      }

      TagLogger.logInfo(
        LabelProvider.instance,
        StringDecoder.decode(byteArrayOf(), 121),
        StringDecoder.decode(byteArrayOf(), 71) + ads.size,
      )
      // Code 0 marks success and carries the slots in SDK order, minus any skipped items.
      callback.accept(Result(0, TextDecoder.decode(byteArrayOf(), 23), ads))
    }

    /**
     * Every error is logged, even one that arrives after a result was already delivered.
     */
    override fun onAdError(ErrorMessage: String?, ErrorCode: Int) {
      TagLogger.logInfo(
        LabelProvider.instance,
        StringDecoder.decode(byteArrayOf(), 49),
        TextDecoder.decode(byteArrayOf(), 45) + ErrorMessage + StringDecoder.decode(byteArrayOf(), 234) + ErrorCode,
      )
      if (loaded.compareAndSet(false, true)) {
        // The SDK error code is passed through unchanged, and a null message is replaced with a
        // fixed fallback text.
        callback.accept(Result(ErrorCode, ErrorMessage ?: StringDecoder.decode(byteArrayOf(), 123)))
      }
    }

    /**
     * This callback, like the video download and landing-page callbacks below, only logs; none of
     * them change the loaded flag or call the consumer.
     */
    override fun onExitLp() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 22),
        StringDecoder.decode(byteArrayOf(), 132),
      )
    }

    override fun onVideoDownloadSuccess() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 1),
        TextDecoder.decode(byteArrayOf(), 20),
      )
    }

    override fun onVideoDownloadFailed() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 224),
        StringDecoder.decode(byteArrayOf(), 240),
      )
    }

    /**
     * The map is logged through its toString, and the DataPostBackListener is not called here.
     */
    override fun onLpCustomEventCallBack(map: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
      TagLogger.logInfo(
        LabelProvider.instance,
        StringDecoder.decode(byteArrayOf(), 33),
        StringDecoder.decode(byteArrayOf(), 26) + map,
      )
    }

    override fun onDisLikeAdClick(code: Int, message: String?) {
      val tag = StringDecoder.decode(byteArrayOf(), 101)
      val builder = StringBuilder()
      // StringAppender writes into builder first, so the separator and message land after whatever
      // it appended for code.
      StringAppender.appendDecoded(byteArrayOf(), 0, builder, code)
      TagLogger.logInfo(
        LabelProvider.instance,
        tag,
        builder.append(TextDecoder.decode(byteArrayOf(), 7)).append(message).toString(),
      )
    }
  }

  /**
   * Binds one slot to its ad id so that performance notifications can be forwarded to that id's
   * lifecycle listener.
   */
  internal class StatusCallback(
    val context: Context,
    private val adId: String,
    private val cpuData: AdSlot2,
  ) : IBasicCPUData.CpuNativeStatusCB {
    /**
     * Kotlin lazy runs the registry lookup once, on first access, and caches the result for this
     * callback, including a null result.
     */
    private val lazyManager: Lazy<AdLifecycleListener?> = createLazy {
      TriggerRegistry.getInstance().getEntry(adId)
    }

    override fun onPrivacyClick() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 244),
        TextDecoder.decode(byteArrayOf(), 198),
      )
    }

    override fun onPermissionShow() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 184),
        TextDecoder.decode(byteArrayOf(), 119),
      )
    }

    override fun onPermissionClose() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 26),
        TextDecoder.decode(byteArrayOf(), 171),
      )
    }

    override fun onAdStatusChanged(status: String?, code: Int) {
      TagLogger.logInfo(
        LabelProvider.instance,
        StringDecoder.decode(byteArrayOf(), 248),
        TextDecoder.decode(byteArrayOf(), 72) + status + StringDecoder.decode(byteArrayOf(), 54) + code,
      )
    }

    override fun onNotifyPerformance(adIdTag: String?) {
      // Only this one tag triggers lifecycle work, while every tag, matching or not, is logged
      // afterwards.
      if (adIdTag == StringDecoder.decode(byteArrayOf(), 53)) {
        // Type 4 comes from the multi-image branch in CpuAdListener and starts a session, while
        // every other type attaches the slot itself; with no registry entry, the ?. call skips
        // both.
        if (cpuData.getType() == 4) {
          lazyManager.value?.prepareSession(context, SessionRequest(TextDecoder.decode(byteArrayOf(), 139)))
        } else {
          lazyManager.value?.attachSlot(context, cpuData)
        }
      }
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 44),
        TextDecoder.decode(byteArrayOf(), 178) + adIdTag,
      )
    }

    override fun onAdDownloadWindowShow() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 103),
        TextDecoder.decode(byteArrayOf(), 174),
      )
    }

    override fun onPrivacyLpClose() {
      TagLogger.logInfo(
        LabelProvider.instance,
        TextDecoder.decode(byteArrayOf(), 112),
        TextDecoder.decode(byteArrayOf(), 27),
      )
    }
  }
}

/*
 * Builds a CardItem for one native ad entry, caches it, and ties the ad's counting to confirmed
 * rendering. resolveParams hands off to createNativeAd, which gets a NativeAd from the manager,
 * picks a render type and reuses or creates the media view (a VideoView driven by a MediaPlayer
 * for video). It may then wrap that view in a RelativeLayout, turn dp sizes from extras into
 * pixels, and keep the card in a SoftReference. isDeferred marks the adapter started once,
 * updating readyParam and removing this adapter from the AdCache queue. release tears down the
 * player and registry slot, then commits readyParam if isDeferred ran or rolls it back if not.
 */
package app.ad.media.render.video

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.media2.common.MediaMetadata
import androidx.media2.common.SessionPlayer
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.cache2.AppHolder
import app.log.TagLogger
import app.ui.card.CardItem
import app.schema.registry.Entry
import app.schema.registry.StateKind
import app.log.logInfo
import app.ads.cache.AdCache
import app.ads.cache.getInstance
import app.ad.media.video.ViewClickListener
import app.ad.media.video.ListLayoutConsumer
import app.ads.callback.timeout.TaggedEventLogger
import app.ad.ui.view.slot.factory.ViewFactory
import app.config.StateTransitions as StateTransitionsPlaceholder
import widget.scale.UrlImageView
import nat.ad.NatAdManager as AdManager
import app.sdk.core.loader.AdRegistry
import app.sdk.ads.api.ReadyParam
import app.util.outline.text.builder.TextOutlines
import app.text.StringDecoder
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import sdk.nativead.NativeAd
import app.util.text.codec.bytes.ByteDecoder

/**
 * createView异步（isDeferred=true），确认渲染后再count+1
 */
class BaseAdapter(
    override val entry: Entry,
    override val readyParam: ReadyParam
) : ViewFactory() {
    /**
     * Render type codes; createNativeAd stores the chosen one in CardItem.count.
     */
    companion object {
        const val NONE = 0
        private const val IMAGE = 1
        private const val GALLERY = 2
        private const val VIDEO = 3
        private const val CUSTOM = 4
    }

    override val logTag = "${StringDecoder.decode(byteArrayOf(), 27)}${entry.key}]"
    /**
     * A soft reference, so the garbage collector may drop the card under memory pressure and the
     * next createNativeAd call rebuilds it; release clears it only when tryHandle succeeds.
     */
    var cachedCard: SoftReference<CardItem>? = null
    /** The video ad's player when no owner's destroy closes it: [release] closes it. */
    private var player: MediaPlayer? = null
    /**
     * Set once by isDeferred; release reads it to choose between commit and rollback.
     */
    val started = AtomicBoolean(false)
    val count: Int
    val limit: Int

    /**
     * Both values are read once at construction, so later changes inside readyParam are not seen
     * here.
     */
    init {
        count = readyParam.getId()
        limit = readyParam.getLimit()
    }

    override fun getType(): String = entry.type
    override fun resolveParams(context:Context,positionName: String, owner: LifecycleOwner?, taggedEventLogger: TaggedEventLogger?):CardItem {
        return createNativeAd(context, positionName, owner, taggedEventLogger)
    }


    private fun createNativeAd(context:Context, slot: String, owner: LifecycleOwner?, taggedEventLogger: TaggedEventLogger?): CardItem {
        // A still-reachable card is returned as is, reusing its view and player; the slot argument
        // is then not written to extras.
        cachedCard?.get()?.let { return it }

        // 获取 NativeAd（含素材和渲染参数）
        val nativeAd: NativeAd = AdManager.getInstance().getNativeAd(readyParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 200))

        // The position name is stored in extras before the card is built.
        readyParam.extras["positionName"] = slot
        val id = readyParam.getId()
        val title  = nativeAd.getTitle() ?: ""
        val description  = nativeAd.getDescription() ?: ""
        val cta  = nativeAd.getCallToAction() ?: StringDecoder.decode(byteArrayOf(), 241)

        // Picks a random image when the list is non-null, else falls back to the icon URL, else an
        // empty string; for video ads this same URL becomes the media URI.
        val imageUrl  = nativeAd.mImageList?.let {
            it.random() } ?: nativeAd.mIconUrl ?: ""

        val icon  = nativeAd.mIconUrl ?: imageUrl
        val logo = nativeAd.mLogoBitmap

        // 渲染素材类型，未识别时按自定义处理
        val renderType = nativeAd.renderType
        // Any renderType matching none of the three decoded names becomes CUSTOM, which later
        // switches the card size to the view's own layout params.
        val type : Int = when (renderType) {
            ByteDecoder.decode(byteArrayOf(), 116) -> IMAGE
            StringDecoder.decode(byteArrayOf(), 86) -> GALLERY
            ByteDecoder.decode(byteArrayOf(), 48) -> VIDEO
            else ->  CUSTOM
        }

        // SDK 未提供素材 View 时自行创建：视频类型用播放器，其余用 UrlImageView
        var content: View? = nativeAd.getMediaView()
        if (content == null) {
            TagLogger.logInfo(tag = logTag, ByteDecoder.decode(byteArrayOf(), 89))
            if (type != VIDEO) {
                content = UrlImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setImageUrl(imageUrl)
                }
            } else {
                val videoView = VideoView(context)
                content = videoView
                val title = MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()
                val video = UriMediaItem.Builder(imageUrl.toUri())
                    .setMetadata(title)
                    .build()
                val player = MediaPlayer(context).apply {
                    videoView.setPlayer(this)
                    setMediaItem(video)
                }
                // Only without a lifecycle owner is the player kept in the field for release to
                // close; with an owner, the observer's ON_DESTROY closes it.
                if (owner == null) this.player = player
                // Playback starts only after prepare completes, with the listener run on a newly
                // created single-thread executor.
                player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                // 在 Fragment 生命周期管理时调用
                owner?.lifecycle?.let {
                    it.addObserver(object : LifecycleObserver {
                        // Remembers whether the player was playing at pause, so resume restarts
                        // only a player that was playing then and leaves a paused or unprepared
                        // one alone.
                        private var wasPlaying = false

                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun onPause() {
                            wasPlaying = player.playerState == SessionPlayer.PLAYER_STATE_PLAYING
                            if (wasPlaying) {
                                player.pause() // 手动暂停播放
                            }
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        fun onResume() {
                            if (wasPlaying) {
                                player.play() // 手动恢复播放
                            }
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy(source: LifecycleOwner) {
                            // The observer unregisters itself before resetting and closing the
                            // player, so it does not act on this player after it is closed.
                            source.lifecycle.removeObserver(this)
                            player.reset()
                            player.close()
                        }
                    })
                }
            }
        }
        val type1 = readyParam.getSourceName()
        val adSource = StateTransitionsPlaceholder.fromName(type1)
        val type2 = readyParam.sourceOptions?.get(StringDecoder.decode(byteArrayOf(), 250)) ?: ""
        val jhAdSource = StateTransitionsPlaceholder.fromName(type2)
        val builder = StringBuilder()
        TextOutlines.appendDecodedText(byteArrayOf(), 64, builder, type2)
        TagLogger.logInfo(
            tag = logTag,
            builder.append(StringDecoder.decode(byteArrayOf(), 169)).append(jhAdSource)
                .append(StringDecoder.decode(byteArrayOf(), 100)).append(adSource).toString()
        )

        // Wraps the content in a RelativeLayout when either source name maps to NEEDS_CONTAINER;
        // the content is first detached from any old parent, because addView throws
        // IllegalStateException for a view that already has a parent.
        val adContentView: View = if (adSource == StateKind.NEEDS_CONTAINER || jhAdSource == StateKind.NEEDS_CONTAINER) {
            val container = RelativeLayout(AppHolder.getContext())
            (content.parent as? ViewGroup)?.removeAllViews()
            container.addView(content)
            container
        } else {
            content
        }
        val entity = CardItem(
            kind = id,
            title = title,
            subtitle = description,
            anchor = adContentView,
            count = type,
            labels = nativeAd.mImageList,
            description = cta,
            footer = icon,
            icon = logo
        )
        // Missing or non-numeric extras give 0. Pixels are dp times density, plus 0.5 and
        // truncated, so 100 dp at density 2.75 gives 275.5 and thus 275 px.
        val indexDp = readyParam.extras[StringDecoder.decode(byteArrayOf(), 204)]?.toFloatOrNull() ?: 0f
        val priorityDp = readyParam.extras[StringDecoder.decode(byteArrayOf(), 114)]?.toFloatOrNull() ?: 0f
        val scale = Resources.getSystem().displayMetrics.density
        entity.index = (indexDp*scale+0.5f).toInt()
        entity.priority = (priorityDp*scale+0.5f).toInt()
        val builder1 = StringBuilder()
        TextOutlines.appendDecodedNumber(byteArrayOf(), 60, builder1, type)
        TagLogger.logInfo(
            tag = logTag,
            builder1.append(ByteDecoder.decode(byteArrayOf(), 24)).append(indexDp)
                .append(ByteDecoder.decode(byteArrayOf(), 65)).append(priorityDp).toString()
        )
        // For CUSTOM ads, positive layout params of the content override the dp-derived sizes. If
        // the view's own params are missing or non-positive, the first child with positive width
        // and height is used. If no child qualifies, the last child's params are assigned whatever
        // their values. A non-ViewGroup with null params keeps the dp values.
        if(type == CUSTOM) {
            var layoutParams = adContentView.layoutParams
            if (layoutParams == null || layoutParams.width<=0 || layoutParams.height <=0) {
                //遍历子view获取大小
                if (adContentView is ViewGroup) {
                    for (index in 0 until adContentView.childCount) {
                        val child = adContentView.getChildAt(index)
                        layoutParams = child.layoutParams
                        if (layoutParams != null && layoutParams.width>0 && layoutParams.height >0) {
                            break
                        }
                    }
                }
            }
            layoutParams?.run {
                TagLogger.logInfo(
                    tag = logTag,
                    ByteDecoder.decode(byteArrayOf(), 114) + width + StringDecoder.decode(byteArrayOf(), 11) + height
                )
                entity.index = width
                entity.priority = height
            }
        }

        entity.children = ListLayoutConsumer(nativeAd)
        entity.clickListener = ViewClickListener(taggedEventLogger)
        // Caches the finished card so later calls return the same view instead of building another
        // player.
        cachedCard = SoftReference(entity)
        return entity
    }

    /** 释放 NativeAd 资源 */
    override fun release() {
        viewRef = null
        player?.close()
        player = null
        // Empties this ad's slot in the registry's ready map.
        AdRegistry.getInstance().readyAds[readyParam.getId()] = null
        // Only when tryHandle accepts the entry is the cached card dropped and the reservation
        // settled: committed if isDeferred ran, otherwise rolled back with 0.
        if (StateTransitionsPlaceholder.tryHandle(entry)) {
            cachedCard = null
            TagLogger.logInfo(tag = logTag, ByteDecoder.decode(byteArrayOf(), 168) + started.get())
            if (started.get()) {
                readyParam.commit()
            } else {
                readyParam.rollback(0)
            }
        }
    }

    /** 确认广告已渲染：仅首次调用时更新限额并从缓存列表移除 */
    override fun isDeferred() : Boolean {
        // compareAndSet makes the counting and queue removal happen once, even across repeated or
        // concurrent calls; the method returns true in every case.
        if (started.compareAndSet(false, true)) {
            TagLogger.logInfo(tag = logTag, StringDecoder.decode(byteArrayOf(), 235))
            readyParam.increaseCount()
            readyParam.resetFallbackLimits()
            // Removes this adapter from the cache queue keyed by entry.value, so the same rendered
            // ad is not handed out again.
            AdCache.getInstance().entriesByKey[entry.value]?.let { q ->
                if (!q.isNullOrEmpty()) {
                    q.remove(this)
                }
            }
        }
        return true
    }
}

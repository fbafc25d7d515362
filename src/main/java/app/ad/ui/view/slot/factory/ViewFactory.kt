/*
 * Base for ad placements: subclasses supply the entry, the loaded ad's ReadyParam and the card
 * parameters, and inflate turns them into a view. inflate resolves a CardItem, picks a view binder
 * from its count and builds the ad view inside a ScaledFrameLayout. It then moves the ad view's
 * padding onto that container and sizes the container from the CardItem. isDeferred runs once the
 * container has been laid out.
 */
package app.ad.ui.view.slot.factory

import android.content.Context
import android.view.View
import app.ui.card.CardItem
import app.ad.click.listener.ViewFactory as AdViewLogFactory
import app.ads.callback.timeout.TaggedEventLogger
import app.ad.media.video.AdViewHost
import widget.scale.ScaledFrameLayout
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner
import app.ads.view2.SimpleNativeAdRenderer as NewsImage3Binding
import shared.ui.binding.SlotDebug
import app.schema.registry.Entry
import app.sdk.ads.api.ReadyParam

/**
 * AdView 工厂 + 包装器的基类
 *
 */
abstract class ViewFactory {

    @JvmField
    var viewRef: SoftReference<View>? = null
    abstract fun getType(): String

    /** The placement whose type decides how the ad is shown, and the ad loaded for it. */
    abstract val entry: Entry
    abstract val readyParam: ReadyParam

    /** When the ad was loaded and how long it may be shown (ad networks keep one about half an hour). */
    @JvmField val loadedAt: Long = System.currentTimeMillis()
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, counted from loadedAt, which is stamped when this object is
     * constructed.
     */
    @JvmField var ttlMillis: Long = 30 * 60 * 1000L

    val renderMode: Entry get() = entry
    val adParam: ReadyParam? get() = readyParam
    val priority: Int get() = readyParam.priority
    open val logTag: String get() = "[" + entry.key + "]"
    val props: Props = Props()

    /** An ad that a request has taken (its state is no longer 0) is locked: it is not handed out again. */
    inner class Props {
        // Only the key "lockStatus" can yield 1; every other key reads 0.
        fun getInt(key: String): Int = if (key == "lockStatus" && readyParam.state != 0) 1 else 0

        // Strictly greater: at exactly ttlMillis after loadedAt the ad still counts as fresh.
        val isExpired: Boolean get() = System.currentTimeMillis() - loadedAt > ttlMillis
    }

    /** The ad is thrown away: the SDK frees it. */
    open fun release() {
        readyParam.release()
    }

    override fun toString(): String = javaClass.simpleName + "(" + entry.key + ", " + readyParam + ", priority=" + priority + ")"

    /**
     * 创建外层缩放容器，并把生成的广告视图放入其中后返回该容器。
     */
    @Throws(Exception::class)
    fun inflate(
        location: String,
        fragmentHost: AdViewHost,
        layoutProvider: AdViewLogFactory?,
        appClickListener: AdViewLogFactory?,
        eventLogger: TaggedEventLogger
    ): View {
        val context = fragmentHost.getContext()?:throw Exception(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 197))

        val cardItem = resolveParams(context, location, fragmentHost.owner(), eventLogger)
        // count 为 4 时只使用 appClickListener，否则使用 layoutProvider
        val svr:AdViewLogFactory = if(cardItem.count==4){
                appClickListener ?: SlotDebug(null, 1)
            }else{
                layoutProvider ?: NewsImage3Binding()
            }
        val enclosedView = ScaledFrameLayout(context)
        // A newly built container has not been through layout yet, so in practice the listener
        // branch runs and isDeferred fires after the first layout pass. Its Boolean result is
        // ignored on both paths.
        val shouldDeferred = enclosedView.isLaidOut && !enclosedView.isLayoutRequested
        if (shouldDeferred) {
            isDeferred()
        } else {
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener before the call makes this listener trigger isDeferred
                    // at most once.
                    v.removeOnLayoutChangeListener(this)
                    isDeferred()
                }
            }
            enclosedView.addOnLayoutChangeListener(listener)
        }

        val adView = svr.createView(context, enclosedView, cardItem)
        // The ad view's own padding is moved onto the container and then cleared, so the inset is
        // applied once. For example, a start padding of 16 ends up on the container and leaves the
        // ad view at 0.
        enclosedView.setPadding(
                adView.paddingStart, adView.paddingTop,
                adView.paddingEnd, adView.paddingBottom,
            )
        adView.setPadding(0, 0, 0, 0)
        // The container's content width, content height and aspect mode come from the CardItem
        // fields index, priority and count.
        enclosedView.contentWidth = cardItem.index
        enclosedView.contentHeight = cardItem.priority
        enclosedView.aspectMode = cardItem.count
        enclosedView.scale = 1f
        enclosedView.addView(adView)
        return enclosedView
    }

    abstract fun resolveParams(
        context: Context, location: String, owner: LifecycleOwner?, eventLogger: TaggedEventLogger?
    ): CardItem


    abstract fun isDeferred(): Boolean

    companion object {
        // 类初始化时调用
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 140)
        }
    }
}

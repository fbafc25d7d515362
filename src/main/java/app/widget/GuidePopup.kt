/*
 * Shows a finger guide over an activity: a Builder gathers the anchor, pixel spacing, listeners
 * and content providers, and build ties them to one popup with a full-screen Layer. The popup
 * keeps that builder and reads it live at show, at dismiss and on each touch. show reads the
 * anchor's position and size once, so they reflect its layout at that moment. It then sets the
 * layer's target rectangle, inflates each content view at its margins and attaches the layer to
 * the decor view. dismiss detaches the layer and clears its children. The Layer dims around the
 * target and sorts each release into anchor hits and misses.
 */
package app.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.listener.PopupListener
import app.ui.listener.ViewActionListener
import app.ui.popup.PopupContentProvider

/**
 * The in-app finger guide: a layer over the activity that points at an anchor view. Its contents
 * sit below the anchor at their own dp offsets (plus the builder's margin and offsets); a touch on
 * the anchor reports a click, a touch elsewhere reports a miss and, where outside touches are
 * allowed, closes the guide. With a corner radius the layer dims the screen around the anchor.
 */
class GuidePopup private constructor(private val builder: Builder, context: Context) {

    /**
     * The layer reads these flags on every touch, so changing them after build still takes effect.
     */
    class Config {
        /** A touch outside the anchor closes the guide. */
        @JvmField
        var outsideTouchable: Boolean = true

        /** Touches pass through the layer to the views below. */
        @JvmField
        var clickable: Boolean = false
    }

    class Builder {
        val config = Config()
        internal var anchor: View? = null
        internal var alignment = 0
        internal var offsetX = 0
        internal var offsetY = 0
        internal var radius = 0
        internal var padding = 0
        internal var margin = 0
        internal var autoDismiss = false
        internal var stateListener: PopupListener? = null
        internal var clickListener: ViewActionListener? = null
        /**
         * Each setContent or addComponent call appends one entry, and every entry is inflated
         * again on each show.
         */
        internal val contents = ArrayList<PopupContentProvider>()

        fun setAnchorView(view: View) = apply { anchor = view }
        fun anchor(view: View) = setAnchorView(view)

        /** Only 0, the contents below the anchor, is used. */
        fun setAlignment(value: Int) = apply { alignment = value }
        fun setOffsetX(px: Int) = apply { offsetX = px }
        fun setOffsetY(px: Int) = apply { offsetY = px }
        fun radius(px: Int) = apply { radius = px }
        fun padding(px: Int) = apply { padding = px }
        fun margin(px: Int) = apply { margin = px }
        fun setAutoDismiss(value: Boolean) = apply { autoDismiss = value }
        fun setCancelable(value: Boolean) = apply { config.outsideTouchable = value }
        fun setOnStateListener(listener: PopupListener) = apply { stateListener = listener }
        fun onShow(listener: PopupListener) = setOnStateListener(listener)
        fun setOnClickListener(listener: ViewActionListener) = apply { clickListener = listener }
        fun onClick(listener: ViewActionListener) = setOnClickListener(listener)
        fun setContent(content: PopupContentProvider) = apply { contents.add(content) }
        fun addComponent(content: PopupContentProvider) = setContent(content)

        fun build(activity: Activity): GuidePopup = GuidePopup(this, activity)
    }

    private val layer = Layer(context)

    /**
     * True between a show that attached the layer and the next dismiss.
     */
    val isShowing: Boolean get() = layer.parent != null

    fun show(activity: Activity) {
        // A second show while attached does nothing, and without an anchor nothing is shown and no
        // listener hears of it.
        if (isShowing) return
        val root = activity.window.decorView as ViewGroup
        val anchor = builder.anchor ?: return
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        // The anchor's place relative to the decor view that the layer fills; an anchor at window
        // (100, 300) with the decor at (0, 0) gives left 100, top 300.
        val left = at[0] - origin[0]
        val top = at[1] - origin[1]
        // Padding 8 around a 100x40 anchor at (100, 300) gives a target of (92, 292) to (208,
        // 348).
        layer.target.set(left - builder.padding, top - builder.padding,
            left + anchor.width + builder.padding, top + anchor.height + builder.padding)
        val density = activity.resources.displayMetrics.density
        val inflater = LayoutInflater.from(activity)
        for (content in builder.contents) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = left + builder.offsetX + (content.getXOffset() * density).toInt()
            // Content offsets are dp scaled by density, while builder values are px; with density
            // 2, yOffset 10, margin 4 and offsetY 0, top is 300 + 40 + 4 + 20 = 364.
            params.topMargin = top + anchor.height + builder.margin + builder.offsetY + (content.getYOffset() * density).toInt()
            layer.addView(content.createView(inflater), params)
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.stateListener?.onShow()
    }

    fun dismiss() {
        val parent = layer.parent as? ViewGroup ?: return
        parent.removeView(layer)
        // Clearing children stops the next show from piling fresh content views on top of old
        // ones.
        layer.removeAllViews()
        builder.stateListener?.onDismiss()
    }

    private inner class Layer(context: Context) : FrameLayout(context) {
        val target = Rect()
        private val dim = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
        private val hole = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
        }

        init {
            // Read only here, so a positive radius at build time is what lets onDraw dim the
            // screen at all.
            setWillNotDraw(builder.radius <= 0)
            // Gives the CLEAR paint a buffer of the layer's own, so the hole shows the views
            // beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            val r = builder.radius.toFloat()
            canvas.drawRoundRect(RectF(target), r, r, hole)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // With clickable set, every touch passes through; otherwise the layer consumes the
            // whole gesture and acts only on ACTION_UP.
            if (builder.config.clickable) return false
            if (event.action != MotionEvent.ACTION_UP) return true
            val onAnchor = target.contains(event.x.toInt(), event.y.toInt())
            builder.clickListener?.onAction(this, onAnchor)
            // The click listener hears first, then autoDismiss closes on any tap, even on the
            // anchor, while a miss closes only when outside touches are allowed.
            if (builder.autoDismiss || (!onAnchor && builder.config.outsideTouchable)) dismiss()
            return true
        }
    }
}

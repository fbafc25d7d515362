/*
 * Extends SwipeRefreshLayout with an empty view and an error view, each inflated from styled
 * attributes and added after the content inflated from XML. Clicks on either view's root go to
 * onReloadingListener as an empty reload or an error reload. onMeasure and onLayout first let the
 * superclass handle its children. They then measure and place only the two state views, centered
 * horizontally below the top padding. setRefreshing calls resetVisibility on both state views.
 * onRestoreInstanceState suppresses that call through ignoreRefresh while it restores state and
 * reapplies the refreshing flag.
 */
package app.widget5

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import core.util.view.state.ext.visibility.resetVisibility
import core.widget.loading.state.R
import reload.state.listener.OnReloadingListener

/**
 * Add an empty/error view above the sub view of native SwipeRefreshLayout
 */
open class SwipeRefreshLoadingStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : SwipeRefreshLayout(context, attrs) {

  var emptyView: StateView
  var errorView: StateView
  private var ignoreRefresh = false

  /**
   * Shared by both state roots; reference identity decides which callback runs, and nothing runs
   * while the listener is null.
   */
  private val onClickListener = OnClickListener { v ->
    if (v === emptyView!!.rootView) {
      onReloadingListener?.onEmptyReload()
    } else if (v === errorView!!.rootView) {
      onReloadingListener?.onErrorReload()
    }
  }

  init {

    // Defaults come from the theme's loadingStateStyle attribute; no fallback style resource is
    // given.
    val ta = context.obtainStyledAttributes(
        attrs,
        R.styleable.SwipeRefreshLoadingStateLayout,
        R.attr.loadingStateStyle,
        0
    )
    // Both state views fall back to the same layout resource, but each inflation creates a
    // separate view tree.
    var layoutId =
      ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
          R.layout.sls__layout_state_view)

    val inflater = LayoutInflater.from(context)
    // Not attached here, so onFinishInflate can add it after the children declared in XML.
    var view = inflater.inflate(layoutId, this, false)
    emptyView = StateView(view)

    layoutId =
      ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
          R.layout.sls__layout_state_view)
    view = inflater.inflate(layoutId, this, false)
    errorView = StateView(view)

    emptyView!!.rootView.setOnClickListener(onClickListener)
    errorView!!.rootView.setOnClickListener(onClickListener)

    // 0 means the icon attribute is absent, so the image from the layout stays.
    var resId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
    if (resId != 0) {
      emptyView?.imageView?.setImageResource(resId)
    }
    var text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
    // A missing or empty text attribute leaves the layout's own text in place.
    if (null != text && 0 != text.length) {
      emptyView?.textView?.text = text
    }
    resId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
    if (resId != 0) {
      errorView?.imageView?.setImageResource(resId)
    }
    text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
    if (null != text && 0 != text.length) {
      errorView?.textView?.text = text
    }
    ta.recycle()
    // With both flags off, this view's state is saved neither by itself nor through its parent's
    // dispatch.
    isSaveEnabled = false
    isSaveFromParentEnabled = false
    emptyView?.rootView?.resetVisibility()
    errorView?.rootView?.resetVisibility()
  }

  // The state views go after the content, which SwipeRefreshLayout takes as its target (its first
  // child besides the spinner).
  override fun onFinishInflate() {
    super.onFinishInflate()
    addView(emptyView.rootView)
    addView(errorView.rootView)
  }

  /**
   * Only this class's LayoutParams pass, so other params go through generateLayoutParams; the cast
   * in onLayout depends on that.
   */
  override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
    return p != null && p is LayoutParams
  }

  override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
    return LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun generateLayoutParams(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
    return if (!checkLayoutParams(params)) {
      // Copies only width and height; the margins of the new MarginLayoutParams start at 0.
      LayoutParams(params)
    } else {
      params
    }
  }

  override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
    return LayoutParams(context, attrs)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    val layoutWidth = measuredWidth
    val layoutHeight = measuredHeight
    val childCount = childCount
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child === emptyView!!.rootView || child === errorView!!.rootView) {
        val lp =
          child.layoutParams as LayoutParams
        val width = child.measuredWidth
        val height = child.measuredHeight
        // State views are centered horizontally and placed below the top padding
        val skipX = if (layoutWidth - width > 0) (layoutWidth - width) / 2 else 0
        val skipY = paddingTop
        // For example, width 1080, child width 600, paddingTop 32 and zero margins give bounds
        // 240, 32, 840, 32 + height. paddingLeft is not added to the x offset.
        child.layout(
            skipX + lp.leftMargin,
            skipY + lp.topMargin,
            skipX + lp.leftMargin + width,
            skipY + lp.topMargin + height
        )
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int,
      heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val childCount = childCount
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      // The state views are measured against the inner size. For example, 1080 wide with 16
      // padding on each side gives 1048. MATCH_PARENT gets EXACTLY; any other value, including a
      // fixed size, gets AT_MOST.
      if (child === emptyView!!.rootView || child === errorView!!.rootView) {
        val params = child.layoutParams
        val widthMode =
          if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
        val heightMode =
          if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            measuredWidth - paddingLeft - paddingRight, widthMode)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(
            measuredHeight - paddingTop - paddingBottom, heightMode)
        child.measure(childWidthSpec, childHeightSpec)
      }
    }
  }

  override fun setRefreshing(status: Boolean) {
    super.setRefreshing(status)
    // Skipped only during onRestoreInstanceState, so reapplying the restored flag there leaves
    // visibility as it is.
    if (!ignoreRefresh) {
      emptyView?.rootView?.resetVisibility()
      errorView?.rootView?.resetVisibility()
    }
  }

  override fun onRestoreInstanceState(parcelable: Parcelable?) {
    ignoreRefresh = true
    // The refreshing flag is read before the superclass restores state and is set again afterward.
    val isRefreshing = isRefreshing
    super.onRestoreInstanceState(parcelable)
    setRefreshing(isRefreshing)
    ignoreRefresh = false
  }

  /**
   * Margin params, so leftMargin and topMargin from XML take part in placing the state views.
   */
  internal class LayoutParams : ViewGroup.MarginLayoutParams {

    constructor(width: Int, height: Int) : super(width, height) {}

    constructor(p: ViewGroup.LayoutParams?) : super(p) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
  }

  /**
   * Holds a state root plus the views with ids android.R.id.text1 and android.R.id.icon. Either of
   * those is null when the inflated layout lacks it.
   */
  class StateView {

    val rootView: View
    var textView: TextView?
    var imageView: ImageView?

    constructor(rootView: View) {
      this.rootView = rootView
      textView = rootView.findViewById<View>(android.R.id.text1) as TextView?
      imageView = rootView.findViewById<View>(android.R.id.icon) as ImageView?
    }
  }

  /**
   * Receives empty or error reload callbacks from the click handler; it is null until set.
   */
  var onReloadingListener: OnReloadingListener? = null
}

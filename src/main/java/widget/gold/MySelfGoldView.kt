/*
 * Displays a title and a gold amount in one attribute-set colour and animates gold gains.
 * setGoldNum treats its argument as an increment. It finds the nearest view-tree LifecycleOwner
 * and, if one exists, animates the gold text from ProgressTracker's running total to that total
 * plus the increment. It then adds the increment to the tracker in every case.
 */
package widget.gold

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.core.util.log.DownloadDelegate
import app.lib.common.core.R
import app.ui.animation.controller.BaseAnimationController
import app.ui.animation.controller.ValueAnimatorController
import app.progress.tracker.ProgressTracker
import app.ui.progress.GoldObserveAction

class MySelfGoldView : ConstraintLayout {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView
    var color = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        // Inflates straight into this layout, so findViewById on the result finds the child text
        // views.
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        val a = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Without tv_color, both texts get colour 0, which is transparent.
        color = a.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        a.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }

    /**
     * With no owner on this view or any ancestor, nothing animates but the total is still
     * increased.
     */
    fun setGoldNum(nextGold: Float) {
        // Nearest LifecycleOwner tagged on this view or one of its ancestors
        val owner = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            ?: getParent()?.let { parent ->
                var p: ViewParent? = parent
                // Stops at the first non-View parent, such as the root's ViewRootImpl.
                while (p is View) {
                    val owner2 = p.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                    if (owner2 != null) return@let owner2
                    p = p.parent
                }
                null
            }

        owner?.let { lifecycleOwner ->
            val controller: BaseAnimationController = ValueAnimatorController(
                lifecycleOwner,
                GoldObserveAction(lifecycleOwner, this, nextGold),
            )
            // Read before addProgress below. For example, a total of 100 and an increment of 20
            // animate 100 to 120 and leave the tracker at 120.
            val currentValue = ProgressTracker.getInstance().value
            controller.startAnimation(
                myselfGold,
                1000L,
                currentValue,
                currentValue + nextGold
            )
        }
        ProgressTracker.getInstance().addProgress(nextGold)
    }

    /**
     * Each access builds a fresh backend.
     */
    private val log: DownloadDelegate.Backend
            get() = DownloadDelegate.create(MySelfGoldView::class.java.simpleName)

}

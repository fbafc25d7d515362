/*
 * Shows one tab item: an icon, a label and either a number badge or a dot badge, in a data-bound
 * layout inflated when the view is attached. Setters save their value in the public fields and
 * update the views only once the binding exists. onAttachedToWindow rebuilds the layout and
 * replays those fields, so values set earlier appear on attach. The number and the dot exclude
 * each other: each setter hides the other view.
 */
package app.badge.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.kits.tabs.library.R
import app.kits.tabs.library.databinding.BadgeViewHolder
import app.kits.tabs.library.widget.style.StyleValues

class BadgeView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), Badge {

    /**
     * Last requested state, kept so it can be replayed on the next attach.
     */
    var mBadgeNumber: Int = 0
    var mResId: Int = 0
    var mBadgeShow: Boolean = false
    var mName: CharSequence = ""

    // Bound in onAttachedToWindow; setters called before that only store their values.
    private lateinit var holder: BadgeViewHolder

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached again drops the tab layout it inflated before.
        removeAllViews()
        val itemView: BadgeViewHolder = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.kits_item_tab, this, true)
        holder = itemView

        // A negative size is ignored, and a colour id of 0 keeps the layout's own colour.
        if (StyleValues.textSize >= 0) {
            holder.textView.textSize = StyleValues.textSize
        }
        if (StyleValues.textColorResId != 0) {
            val color = ContextCompat.getColorStateList(context, StyleValues.textColorResId)
            holder.textView.setTextColor(color)
        }
        holder.textView.typeface = Typeface.DEFAULT

        holder.imageView.setImageResource(mResId)
        holder.textView.text = mName


        // Copies this view's selected state to the inflated root so that state-based resources in
        // the layout match it.
        holder.root.isSelected = isSelected

        // The number is applied first and the dot second. With mBadgeNumber 3 and mBadgeShow true,
        // only the dot ends up visible.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        holder.unbind()
    }

    override fun setBadge(badgeNumber: Int) {
        mBadgeNumber = badgeNumber
        if (!this::holder.isInitialized)
            return

        // A count of 0 or less hides both badges.
        holder.dotView.visibility = View.GONE
        if (badgeNumber > 0) {
            holder.numberView.visibility = View.VISIBLE
            holder.numberView.text = badgeNumber.toString()
        } else {
            holder.numberView.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId

        if (!this::holder.isInitialized)
            return

        holder.imageView.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        mName = name

        if (!this::holder.isInitialized)
            return

        holder.textView.text = name
    }

    override fun setBadge(badgeShow: Boolean) {
        mBadgeShow = badgeShow
        if (!this::holder.isInitialized)
            return

        // setBadge(false) hides both badges, but mBadgeNumber is kept, so the number shows again
        // on the next attach.
        holder.numberView.visibility = View.GONE
        if (badgeShow) {
            holder.dotView.visibility = View.VISIBLE
        } else {
            holder.dotView.visibility = View.GONE
        }
    }

}

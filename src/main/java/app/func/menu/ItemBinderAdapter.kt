/*
 * A list adapter over ConfigState items whose rows are built and styled through overridable hooks.
 * onCreateViewHolder wraps the view from createItemView in an ItemViewHolder. bindData looks up
 * the panel for the item's type in CacheManager and fills the icon, title, subtitle and extra
 * views from its info, using the size, color and style hooks. The view getters take no row
 * argument and are called on the adapter at each bind. Clicks go to actionCallback with the
 * clicked position and item.
 */
package app.func.menu

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding2.ColorResources
import app.clean.dialog.CacheManager
import app.content.ConfigState
import app.context.AppContexts
import app.network.sync.setDebouncedClickHandler
import app.ui.base2.BaseListAdapter

open class ItemBinderAdapter: BaseListAdapter<ConfigState>() {

    /**
     * The default throws, so a subclass must override this and return a non-null view, or
     * onCreateViewHolder fails.
     */
    open fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View? {
        throw NullPointerException()
    }

    open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getSubtitleView(): TextView? {
        throw NullPointerException()
    }

    /**
     * Returning null, as here, makes bindData skip the extra-view step.
     */
    open fun getExtraView(): View?  {
        return null
    }

    open fun getTitleTextSize(): Float {
        return 15f
    }

    open fun getTitleColor(): Int {
        return ColorResources.color_333333
    }

    open fun getTitleTextStyle(): Int {
        return Typeface.NORMAL
    }

    open fun shouldHideSubtitle(): Boolean {
        return false
    }

    open fun getSubtitleColor(): Int {
        return ColorResources.color_999999
    }

    open fun getSubtitleTextSize(): Float {
        return 11f
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(createItemView(inflater, parent)!!)
    }


    inner class ItemViewHolder(itemView: View): BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        init {
            // The item is read from dataSource at layoutPosition when the click happens, so the
            // callback gets whatever row is shown there at that moment.
            itemView.setDebouncedClickHandler {
                actionCallback?.onItemClick(
                    itemView,
                    layoutPosition,
                    dataSource.items[layoutPosition] as ConfigState)
            }
        }

        override fun bindData(data: Any) {
            val configState = data as ConfigState
            // If no panel is registered for this type, binding stops here and the views keep
            // whatever they showed before.
            val cleanupSize = CacheManager.getInstance().getPanel(configState.type)?: return
            getIconView()?.apply {
                // The item's count is used as the drawable resource id.
                setImageResource(configState.count)
            }
            getTitleView()?.apply {
                text = cleanupSize.getInfo().title
                textSize = getTitleTextSize()
                val titleColor = getTitleColor()
                // The color hooks return color resource ids, which are resolved here against the
                // app resources.
                setTextColor(ResourcesCompat.getColor(AppContexts.getResources2(), titleColor, null))
                setTypeface(Typeface.DEFAULT, getTitleTextStyle())
            }
            val subTitle = cleanupSize.getInfo().subtitle
            getSubtitleView()?.apply {
                visibility = if(subTitle.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // This assignment replaces the one above, so visibility ends up decided by
                // shouldHideSubtitle alone; with the default false, an empty subtitle is still
                // VISIBLE.
                visibility = if(shouldHideSubtitle()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = cleanupSize.getInfo().subtitle
                textSize = getSubtitleTextSize()
                val subTitleColor = getSubtitleColor()
                setTextColor(ResourcesCompat.getColor(AppContexts.getResources2(), subTitleColor, null))
            }
            getExtraView()?.apply {
                // The extra view is shown only when showExtra is set and the panel tag is
                // non-empty. Its text is set only when it is a TextView; any other view just has
                // its visibility toggled.
                if (configState.showExtra) {
                    val extraText = cleanupSize.getInfo().tag
                    if (extraText.isNotEmpty()) {
                        if (this is TextView) {
                            text = extraText
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Builds a menu item row from a data-bound layout and styles each part as the adapter asks for it.
 * createItemView inflates the binding and must run first, because every getter reads the lateinit
 * binding2 field. The icon and subtitle getters each copy the current constraints of
 * contentLayout, change a size or margin, and apply them back, so later getters build on earlier
 * changes.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.di.AppComponentHolder
import app.support.reflect.resources.ResourcesAccessor
import app.ui.common.res.AppResources
import app.cleanup.databinding2.FuncIcons
import app.cleanup.databinding2.IdResources
import app.ui.menu.LayoutResources
import app.func.menu.ItemBinderAdapter
import app.ui.menu.databinding.MenuItemBinding2
import app.ui.theme.ColorResources
import androidx.constraintlayout.widget.ConstraintSet

open class MenuItemView : ItemBinderAdapter() {

    /**
     * Set only in createItemView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: MenuItemBinding2

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToParent is false, so the adapter's parent decides when the card is added; the
        // result is cast to MenuItemBinding2.
        binding2 = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            LayoutResources.cleanup_menu_item_style_05,
            parent,
            false, null
        ) as MenuItemBinding2
        // The background is replaced only when the gradient resource is present; otherwise the
        // layout's own background stays.
        if (FuncIcons.shape_menu_item_white_gradient != null) {
            binding2.cardView.setBackgroundResource(FuncIcons.shape_menu_item_white_gradient)
        }
        return binding2.cardView
    }

    override fun getIconView(): ImageView {
        // Size in dp, turned into pixels below using the density from
        // ResourcesAccessor.displayMetrics.
        val iconSize: Number? = 34f
        if (iconSize != null) {
            val size = iconSize.toFloat()
            val l = ConstraintSet()
            l.clone(binding2.contentLayout)
            // dp to px: value * density + 0.5
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // At density 3.0 the width is 34 * 3 + 0.5 = 102.5, truncated to 102 px; the height
            // uses the same formula.
            l.constrainWidth(
                IdResources.item_iv,
                (ResourcesAccessor.displayMetrics(byteArrayOf(), 235, resources).density * size + 0.5f).toInt()
            )
            val resources1 = AppComponentHolder.baseAppComponent.context().resources
            l.constrainHeight(
                IdResources.item_iv,
                (size * ResourcesAccessor.displayMetrics(byteArrayOf(), 235, resources1).density + 0.5f).toInt()
            )
            l.applyTo(binding2.contentLayout)
        }
        val l = ConstraintSet()
        l.clone(binding2.contentLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Side 3 is ConstraintSet.TOP; 0 * density + 0.5 truncates to 0, so this clears the icon's
        // top margin.
        l.setMargin(
            IdResources.menu_iv,
            3,
            (ResourcesAccessor.displayMetrics(byteArrayOf(), 235, resources).density * 0f + 0.5f).toInt()
        )
        l.applyTo(binding2.contentLayout)
       
        return binding2.iconView
    }

    override fun getTitleView(): TextView {
        // setTextSize with a bare float uses sp units.
        binding2.titleView.setTextSize(14f)
        val colorId = ColorResources.color_333841
        binding2.titleView.apply {
            setTextColor(androidx.core.content.res.ResourcesCompat.getColor(AppResources.get(), colorId, null))
        }
        return binding2.titleView
    }

    override fun getSubtitleView(): TextView? {
        binding2.subtitleView.setTextSize(11f)
        val colorId = ColorResources.color_3083eb
        binding2.subtitleView.setTextColor(
            androidx.core.content.res.ResourcesCompat.getColor(AppResources.get(), colorId, null)
        )

        val l = ConstraintSet()
        l.clone(binding2.contentLayout)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Side 4 is ConstraintSet.BOTTOM, so the subtitle's bottom margin becomes 0 px by the same
        // rounding.
        l.setMargin(
            IdResources.menu_desc_tv,
            4,
            (ResourcesAccessor.displayMetrics(byteArrayOf(), 235, resources).density * 0f + 0.5f).toInt()
        )
        l.applyTo(binding2.contentLayout)
       
        return binding2.subtitleView
    }

    /**
     * This item shows no extra view.
     */
    override fun getExtraView(): View? {
        return null
    }
}

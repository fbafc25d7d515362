/*
 * Supplies a menu row whose view getters also restyle the layout. Each of the title, subtitle and
 * icon getters clones the container's constraints, sets a margin or the icon size in pixels from
 * the display density, and applies the constraints back before returning its view. createItemView
 * must run first, because every getter reads the binding it stores. The row has no extra view,
 * since getExtraView returns null.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.cleanup.ui.R
import app.func.menu.ItemBinderAdapter
import app.cleanup.ui.databinding.MenuItemBinding3
import app.common.invoke.resources.ResourceCalls
import app.core.di.AppComponentHolder.baseAppComponent
open class StyledMenuItemView : ItemBinderAdapter() {

    lateinit var binding: MenuItemBinding3

    override fun getSubtitleView(): TextView {
        // Adding 0.5 before truncating rounds to the nearest pixel, so at density 1.5 the margin
        // is (1.5 * 2 + 0.5).toInt() = 3 px.
        ConstraintSet().apply {
            clone(binding.container)
            // top margin of 2dp, converted to pixels and rounded
            setMargin(
                R.id.menu_desc_tv,
                3,
                (ResourceCalls.displayMetrics(byteArrayOf(), 235, baseAppComponent.context().resources).density * 2.0f
                        + 0.5f).toInt()
            )
            applyTo(binding.container)
        }
        return binding.subtitle
    }

    override fun getIconView(): ImageView {
        val size: Number? = 33.0f
        if (size != null) {
            val sizeDp = size.toFloat()
            ConstraintSet().apply {
                clone(binding.container)
                // icon edge length in dp, converted to pixels and rounded
                constrainHeight(
                    R.id.menu_iv,
                    (ResourceCalls.displayMetrics(byteArrayOf(), 235, baseAppComponent.context().resources).density
                            * sizeDp + 0.5f).toInt()
                )
                // Width uses the same formula as height, so the icon stays square; at density 2.75
                // both are (2.75 * 33 + 0.5).toInt() = 91 px.
                constrainWidth(
                    R.id.menu_iv,
                    (sizeDp * ResourceCalls.displayMetrics(byteArrayOf(), 235,
                        baseAppComponent.context().resources).density + 0.5f).toInt()
                )
                applyTo(binding.container)
            }
        }
        return binding.icon
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = MenuItemBinding3.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getExtraView(): View? {
        return null
    }

    override fun getTitleView(): TextView {
        // The title gets 3dp where the subtitle gets 2dp, so at density 3.0 its margin is (3.0 * 3
        // + 0.5).toInt() = 9 px.
        ConstraintSet().apply {
            clone(binding.container)
            // top margin of 3dp, converted to pixels and rounded
            setMargin(
                R.id.menu_name_tv,
                3,
                (ResourceCalls.displayMetrics(byteArrayOf(), 235, baseAppComponent.context().resources).density * 3.0f
                        + 0.5f).toInt()
            )
            applyTo(binding.container)
        }
        return binding.title
    }
}

/*
 * Builds the view for one menu entry, an icon with a title and a subtitle, and adjusts its layout
 * when the adapter asks for each child view. createItemView must run first, because it inflates
 * the binding that every getter reads. Each view getter changes the constraints of the inflated
 * ConstraintLayout before returning its view. The getters convert dp sizes to pixels as density
 * times dp plus 0.5, then truncate.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.core.di.AppComponentHolder
import common.ui.util.DensityUtils
import app.ui.menu.R
import app.func.menu.ItemBinderAdapter
import app.ui.menu.databinding.MenuItemBinding

open class MenuItemViewHolder : ItemBinderAdapter() {

    /**
     * Lateinit, so reading it before createItemView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuItemBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Passing false leaves attaching to the caller, while the parent still supplies the
        // layout-params type.
        binding = MenuItemBinding.inflate(inflater, parent, false)
        binding.menuLayout.apply {
            // The cast requires the parent to produce MarginLayoutParams, or it throws
            // ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(DensityUtils.dp2px(0f), 0, DensityUtils.dp2px(0f), 0)
            layoutParams = params
        }
        binding.menuLayout.setPadding(0, 0, 0, DensityUtils.dp2px(0f))
        return binding.root
    }

    override fun getIconView(): ImageView {
        val iconSize: Number? = 33f
        if (iconSize != null) {
            val size = iconSize.toFloat()
            // Cloning copies the layout's current constraints, so applyTo changes only the icon's
            // size and keeps the other constraints. For example, at density 2.75 the 33 dp size
            // gives 90.75 + 0.5 = 91.25, which truncates to 91 px.
            ConstraintSet().apply {
                clone(binding.menuLayout)
                // dp to px with the app's display density
                val widthResources = AppComponentHolder.baseAppComponent.context().resources
                constrainWidth(R.id.menu_iv, (widthResources.displayMetrics.density * size + 0.5f).toInt())
                val heightResources = AppComponentHolder.baseAppComponent.context().resources
                constrainHeight(R.id.menu_iv, (size * heightResources.displayMetrics.density + 0.5f).toInt())
                applyTo(binding.menuLayout)
            }
        }
        val topMargin = 0f
        // With 0 dp, the result is (0 + 0.5).toInt() = 0 at any density.
        ConstraintSet().apply {
            clone(binding.menuLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            setMargin(R.id.menu_iv, ConstraintSet.TOP, (resources.displayMetrics.density * topMargin + 0.5f).toInt())
            applyTo(binding.menuLayout)
        }
        return binding.menuIv
    }

    override fun getTitleView(): TextView {
        val topMargin = 9f
        ConstraintSet().apply {
            clone(binding.menuLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // At density 3, the 9 dp top margin gives 27 + 0.5 = 27.5, which truncates to 27 px.
            setMargin(R.id.menu_name_tv, ConstraintSet.TOP, (resources.displayMetrics.density * topMargin + 0.5f).toInt())
            applyTo(binding.menuLayout)
        }
        ConstraintSet().apply {
            clone(binding.menuLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            setMargin(R.id.menu_name_tv, ConstraintSet.BOTTOM, (resources.displayMetrics.density * 0f + 0.5f).toInt())
            applyTo(binding.menuLayout)
        }
        return binding.menuNameTv
    }

    override fun getSubtitleView(): TextView {
        val marginTop = 0f
        ConstraintSet().apply {
            clone(binding.menuLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            setMargin(R.id.menu_desc_tv, ConstraintSet.TOP, (resources.displayMetrics.density * marginTop + 0.5f).toInt())
            applyTo(binding.menuLayout)
        }
        ConstraintSet().apply {
            clone(binding.menuLayout)
            val resources = AppComponentHolder.baseAppComponent.context().resources
            setMargin(R.id.menu_desc_tv, ConstraintSet.BOTTOM, (resources.displayMetrics.density * 0f + 0.5f).toInt())
            applyTo(binding.menuLayout)
        }
        return binding.menuDescTv

    }

    override fun getSubtitleTextSize(): Float {
        return 10f
    }

    override fun getSubtitleColor(): Int {
        // Returns a color resource id, not a packed ARGB value.
        return R.color.color_999999
    }

    override fun getExtraView(): View? {
        return null
    }

}

/*
 * Supplies a plus-style menu row for ItemBinderAdapter. createItemView inflates
 * MenuPlusItemBinding and stores it, and the title, subtitle and icon getters read from that
 * stored binding.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.func.menu.ItemBinderAdapter
import app.cleanup.ui.databinding.MenuPlusItemBinding

open class PlusMenuItemView : ItemBinderAdapter() {

    /**
     * Set only by createItemView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuPlusItemBinding

    override fun getSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = MenuPlusItemBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.title
    }
}

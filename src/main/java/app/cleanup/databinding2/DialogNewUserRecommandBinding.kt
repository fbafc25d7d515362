package app.cleanup.databinding2

import androidx.lifecycle.Observer
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.func.data.FuncGroup
import app.lifecycle.support.FragmentSwitcher

/**
 * The home page's sections: each section of the page's state map shows the tiles whose order
 * (ConfigState.index) is its type, and its view goes into the page's container after the day counter.
 */
class DialogNewUserRecommandBinding(private val fragment: BaseHomeFragment<*>) : Observer<FuncGroup> {
    override fun onChanged(value: FuncGroup) {
        val container = fragment.getContainerView() ?: return
        for ((section, holder) in fragment.stateMap) {
            holder.bind(fragment.requireContext(), section.copy(items = value.items.filter { it.index == section.type }))
            (holder.itemView.parent as? android.view.ViewGroup)?.removeView(holder.itemView)
            container.addView(holder.itemView)
        }
    }
}

/** A card's info, as the home page reads it. */
internal val CleanupPanel.info: ContentItem get() = getInfo()

/** A card that is not shown on the home page. */
internal val ContentItem.hidden: Boolean get() = !visible

/** The fragment switcher, as the home page reaches it. */
internal fun FragmentSwitcher.getInstance(): FragmentSwitcher = this

/*
 * Binds `NamedAction` items into task rows that show a label plus an icon, a badge, or neither.
 * Which one appears depends on the entry's `revision`.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.mapper.LayoutIds
import app.content.NamedAction
import app.ui.base2.BaseListAdapter
import app.ui.databinding.ItemTaskBinding

class TaskAdapter : BaseListAdapter<NamedAction>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.scenes_item_task, parent, false)
        return TaskViewHolder(view)
    }

    inner class TaskViewHolder(
        itemView: View
    ) : BaseListAdapter.BindingViewHolder<NamedAction, ItemTaskBinding>(itemView) {
        override fun bindData(item: NamedAction) {
            val binding = binding as ItemTaskBinding
            binding.titleText.text = item.label
            // Revision 2 shows only the badge, 3 shows only the icon, and any other value hides
            // both. Each branch sets both visibilities so that a recycled row never keeps its
            // previous state.
            when (item.revision) {
                2 -> {
                    binding.iconView.visibility = View.GONE
                    binding.badgeView.visibility = View.VISIBLE
                }
                3 -> {
                    binding.iconView.visibility = View.VISIBLE
                    binding.badgeView.visibility = View.GONE
                }
                else -> {
                    binding.iconView.visibility = View.GONE
                    binding.badgeView.visibility = View.GONE
                }
            }
        }
    }
}

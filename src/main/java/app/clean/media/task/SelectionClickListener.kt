package app.clean.media.task

import app.clean.media.entity.ItemGroup

/**
 * Expands a group by inserting its children after it, or collapses it by removing them.
 */
class SelectionClickListener(private val fragment: GroupListFragment) :
    Function3<Boolean, ItemGroup, Int, Unit> {

    override fun invoke(p1: Boolean, p2: ItemGroup, p3: Int) {
        val item = p2
        val isSelected = p1
        val position = p3

        if (isSelected) {
            fragment.items.addAll(position + 1, item.items)
        } else {
            fragment.items.removeAll(item.items)
        }
        fragment.adapter().update(fragment.items)
        fragment.adapter().notifyDataSetChanged()
    }
}

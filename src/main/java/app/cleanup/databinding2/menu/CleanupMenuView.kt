/*
 * Shows cleanup menu entries as a grid inside a SectionHolder. createContentView inflates the
 * binding that getTitleView and getRecyclerView read, so it must run before them or the lateinit
 * binding throws. createSectionAdapter registers one item binder for ConfigState items, and a
 * click starts that type's cleanup panel and clears a visible flag once, recording the use.
 */
package app.cleanup.databinding2.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache2.ScopeHelper
import app.cleanup.databinding2.LayoutBinder
import app.cleanup.databinding2.binding.CleanupMenuViewBinding
import app.cleanup.databinding2.item.CleanupMenuItemBinder
import app.clean.dialog.CleanupPanelRegistry
import app.content.ConfigState
import app.func.menu.ItemBinderAdapter
import app.func.menu.SectionHolder
import app.func.menu.UsageRecordContinuation
import app.list.adapter.SectionAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

class CleanupMenuView(context: Context, @JvmField val columns:Int) :SectionHolder(context) {
    lateinit var binding: CleanupMenuViewBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun createSectionAdapter(): SectionAdapter {
        val sa = SectionAdapter()
        // The binder is created only once and then reused, so the click callback set below
        // replaces any earlier one.
        if(itemAdapter==null){
            itemAdapter = CleanupMenuItemBinder()
        }
        val binder = itemAdapter!!

        binder.actionCallback = object :app.ui.BaseItemAdapter.ActionCallback<ConfigState>{
            override fun onItemClick(view: View, position: Int, item: ConfigState) {
                val cs =(item as ConfigState)
                val panel = CleanupPanelRegistry.holder.get()
                val dialog = panel.getPanel(cs.type)
                dialog?.startCleanup(context)
                // Only the first click on a visible item hides it, emits a usage record and
                // refreshes that row; later clicks skip this block.
                if(cs.visible){
                    cs.visible = false
                    ScopeHelper.emit(UsageRecordContinuation(cs.type,null))
                    sa.notifyItemChanged(position)
                }
            }

        }
        sa.register(ConfigState::class,binder)
        return sa
    }

    override fun getRecyclerView(): RecyclerView? {
        val rv = binding.recyclerView
        val decoration = adapter
        if(decoration!=null){
            rv.addItemDecoration(decoration)
        }
        // columns sets the span count, so a value of 3 places three items on each row.
        rv.layoutManager = GridLayoutManager(rv.context,columns)
        return rv
    }
    override fun createContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),LayoutBinder.cleanup_menu_view,null,false)
        return binding.root
    }
}

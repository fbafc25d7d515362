/*
 * Binds NamedAction items into list rows that show the action's name and a state indicator chosen
 * from its version field. The indicator is either a state icon or a progress bar, with exactly one
 * of them visible. onBindViewHolder expects the holder made by onCreateViewHolder, which caches
 * the three views.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.IdRes
import app.core.LayoutRes
import app.cache.dao.NamedAction

import app.base.adapter.ItemBinder

class TaskScenesAdapter : ItemBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(inflater.inflate(LayoutRes.nf_item_scenes_task, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val task = holder as TaskViewHolder
        // Throws ClassCastException if the item is not a NamedAction.
        val taskInfo = item as NamedAction
        task.nameText.text = taskInfo.name
        // Only state 3 shows the state icon; every other state shows the progress bar
        when (taskInfo.version) {
            2 -> {
                task.stateIcon.visibility = View.GONE
                task.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                task.stateIcon.visibility = View.VISIBLE
                task.stateProgress.visibility = View.GONE
            }
            else -> {
                task.stateIcon.visibility = View.GONE
                task.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the views are looked up once
     * per holder.
     */
    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(IdRes.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(IdRes.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById(IdRes.task_state_pb)
    }
}

/*
 * Binds AppEntry items into list rows that show the entry's icon and its path text.
 * onBindViewHolder casts to the holder type that onCreateViewHolder builds, and that holder looks
 * up its two views once.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.IdRes
import app.core.LayoutRes
import app.cache.dao.AppEntry

import app.base.adapter.ItemBinder

class ApkScenesAdapter : ItemBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that parent only supplies layout params and RecyclerView adds
        // the row itself.
        return ApkViewHolder(inflater.inflate(LayoutRes.nf_item_scenes_pre_apk, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if given another holder or item type.
        val apk = holder as ApkViewHolder
        val apkInfo = item as AppEntry
        apk.iconView.setImageDrawable(apkInfo.icon)
        apk.sizeText.text = apkInfo.path
    }

    /**
     * Finding the views here lets each rebind skip searching the view tree.
     */
    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(IdRes.apk_icon_iv)
        val sizeText: TextView = itemView.findViewById(IdRes.apk_size_tv)
    }
}

package com.wallpaper.app.common.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.changebg.ui.WallpaperDetailAdapter
import app.list.binder.ItemBinder

/** One page of the wallpaper detail pager: the rows of [WallpaperDetailAdapter], under the name the detail page gives them. */
class WallpaperItemBinder(listener: OnItemClickListener) : ItemBinder() {

    interface OnItemClickListener : WallpaperDetailAdapter.OnItemClickListener

    private val pages = WallpaperDetailAdapter(listener)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        pages.onCreateViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = pages.onBindViewHolder(holder, item)
}

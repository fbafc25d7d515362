/*
 * Shows a scrolling list of Section folders in a popup that spans the width from AdConfig and 70%
 * of its height. The constructor inflates the layout, wires a FolderLayoutManager and a
 * FolderAdapter over the given list, and sets the touch behaviour. Touches outside the window
 * reach OutsideTouchListener, which calls dismiss. dismiss restores the activity window's opacity,
 * then notifies the optional listener.
 */
package app.ui.folder

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.background.adapter.FolderAdapter
import app.model2.Section

import kit.widget.recycler.FolderLayoutManager
import app.ads.config.AdConfig

class FolderPopup(@JvmField var activity: Activity, @JvmField var folders: MutableList<Section>) : PopupWindow() {
    lateinit var folderList: RecyclerView
    @JvmField var adapter: FolderAdapter? = null
    @JvmField var dismissListener: DismissListener? = null

    init {

        val view = LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)
        folderList = view.findViewById(ViewIds.rv_main_imageFolders)
        folderList.layoutManager = FolderLayoutManager(activity)
        // The adapter receives the same list reference held in folders.
        adapter = FolderAdapter(activity, folders)
        folderList.adapter = adapter

        contentView = view
        width = AdConfig.width()
        // the popup takes 70% of the screen height
        height = (0.7 * AdConfig.height()).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))

    }

    override fun dismiss() {
        super.dismiss()
        // Resets the activity window's alpha to fully opaque on every dismissal, whatever value it
        // had before.
        val window = activity.window
        val layoutParams = window.attributes
        layoutParams.alpha = 1.0f
        activity.window.attributes = layoutParams
        // With no listener set, dismissal notifies nobody.
        if (dismissListener != null) {
            dismissListener!!.onDismissed()
        }
    }

    interface DismissListener {
        fun onDismissed()
    }

}

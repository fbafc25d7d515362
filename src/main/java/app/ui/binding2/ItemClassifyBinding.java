/*
 * Abstract binding base holding seven views of a list screen as public final fields: two
 * ImageViews, two TextViews, a LinearLayout, a RecyclerView and a RelativeLayout. AlbumListBinding
 * extends it and supplies the views from its mapped array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyBinding extends ViewDataBinding {
	public final ImageView iconView;

	public final ImageView checkIcon;

	public final TextView nameView;

	public final LinearLayout contentLayout;

	public final RecyclerView listView;

	public final TextView descView;

	public final RelativeLayout headerLayout;

	/**
	 * Parameter order must match the argument order in AlbumListBinding's super call; swapping two
	 * parameters of the same type still compiles but exposes the wrong view.
	 */
	public ItemClassifyBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView checkIcon, TextView nameView, LinearLayout contentLayout, RecyclerView listView, TextView descView, RelativeLayout headerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.checkIcon = checkIcon;
		this.nameView = nameView;
		this.contentLayout = contentLayout;
		this.listView = listView;
		this.descView = descView;
		this.headerLayout = headerLayout;
	}

}

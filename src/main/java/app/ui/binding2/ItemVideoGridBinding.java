/*
 * Abstract binding base for a video grid cell that keeps four of its five constructor views as
 * public final fields; the checkbox RelativeLayout is accepted but not stored.
 * VideoGridItemBinding is the subclass that supplies these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoGridBinding extends ViewDataBinding {
	public final ImageView checkIcon;

	public final ImageView coverView;

	public final TextView lengthView;

	public final ImageView playIcon;

	public ItemVideoGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverView, RelativeLayout checkboxLayout, ImageView checkIcon, TextView lengthView, ImageView playIcon) {
		super(bindingComponent, root, localFieldCount);
		this.coverView = coverView;
		this.checkIcon = checkIcon;
		this.lengthView = lengthView;
		this.playIcon = playIcon;
	}

}

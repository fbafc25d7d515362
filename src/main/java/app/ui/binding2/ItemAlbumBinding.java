/*
 * Abstract binding base that exposes four item views, three TextViews and one ImageView, as public
 * final fields set in the constructor; ViewDataBinding receives only the component, the root and
 * the observed-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {
	public final TextView titleView;

	public final TextView subtitleView;

	public final ImageView iconView;

	public final TextView countView;

	public ItemAlbumBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, TextView countView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.countView = countView;
	}

}

/*
 * Abstract binding base exposing an icon ImageView and a title TextView as public final fields,
 * assigned once in the constructor after ViewDataBinding receives the component, root and field
 * count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleBinding extends ViewDataBinding {
	public final ImageView iconView;

	public final TextView titleView;

	public ItemSimpleBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.titleView = titleView;
	}

}

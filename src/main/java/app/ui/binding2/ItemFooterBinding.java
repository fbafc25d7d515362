/*
 * Abstract binding base exposing a cover ImageView, a title TextView and a footer RelativeLayout
 * as public final fields. The constructor takes titleView before footerLayout, but the fields are
 * assigned by name, not by position.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterBinding extends ViewDataBinding {
	public final ImageView coverIcon;

	public final RelativeLayout footerLayout;

	public final TextView titleView;

	public ItemFooterBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverIcon, TextView titleView, RelativeLayout footerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.coverIcon = coverIcon;
		this.titleView = titleView;
		this.footerLayout = footerLayout;
	}

}

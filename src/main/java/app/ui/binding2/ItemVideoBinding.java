/*
 * Abstract binding base exposing five views of a video item: a thumbnail and a play ImageView, a
 * title and a length TextView, and a RelativeLayout. The constructor passes the component, root
 * and field count to ViewDataBinding, then stores each view in its matching public final field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
	public final ImageView thumbView;

	public final RelativeLayout itemLayout;

	public final ImageView playIcon;

	public final TextView titleText;

	public final TextView lengthText;

	public ItemVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbView, RelativeLayout itemLayout, ImageView playIcon, TextView titleText, TextView lengthText) {
		super(bindingComponent, root, localFieldCount);
		this.thumbView = thumbView;
		this.itemLayout = itemLayout;
		this.playIcon = playIcon;
		this.titleText = titleText;
		this.lengthText = lengthText;
	}

}

/*
 * Abstract binding base exposing four TextViews (title, subtitle, time and status) as public final
 * fields assigned from the constructor. It also declares a public static int constant that classes
 * can read without an instance.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView timeView;

	public final TextView statusView;

	public ItemTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, TextView timeView, TextView statusView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.timeView = timeView;
		this.statusView = statusView;
	}

	public static final int INVALID_ID = 0;
}

/*
 * Abstract binding base for a layout with a bottom bar and a fragment container. Of the four views
 * passed in, only the two TextViews are kept as public final fields; the LinearLayout and
 * FrameLayout are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomBinding extends ViewDataBinding {
	public final TextView deleteView;

	public final TextView saveView;

	public FragmentBottomBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView saveView, FrameLayout fraContainer, TextView deleteView) {
		super(bindingComponent, root, localFieldCount);
		this.saveView = saveView;
		this.deleteView = deleteView;
	}

}

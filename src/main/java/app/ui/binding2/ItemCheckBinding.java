/*
 * Abstract binding base holding two TextViews and a check ImageView as public final fields.
 * ClassifyItemBinding fills them from its mapped view array, and each field is set once in the
 * constructor and never replaced.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {
	public final ImageView checkIcon;

	public final TextView nameView;

	public final TextView descView;

	public ItemCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView descView, ImageView checkIcon) {
		super(bindingComponent, root, localFieldCount);
		this.nameView = nameView;
		this.descView = descView;
		this.checkIcon = checkIcon;
	}

}

/*
 * Abstract binding base for a layout with an icon, a RecyclerView, a message text and a
 * RelativeLayout. It declares no fields, so a subclass that needs those views must keep its own
 * references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
	/**
	 * Only the three base arguments reach ViewDataBinding.
	 */
	public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RecyclerView recycleView, TextView messageText, RelativeLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
	}

}

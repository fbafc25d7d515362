/*
 * Abstract binding base that takes a LinearLayout and a RecyclerView but keeps only the
 * LinearLayout as a public final field; the RecyclerView argument is not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
	public final LinearLayout listLayout;

	public ListContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout, RecyclerView recycleView) {
		super(bindingComponent, root, localFieldCount);
		this.listLayout = listLayout;
	}

}

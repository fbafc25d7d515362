/*
 * Abstract binding base for a layout whose only exposed view is a RecyclerView, kept as a public
 * final field set once in the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
	public final RecyclerView recycleView;

	public ItemListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycleView) {
		super(bindingComponent, root, localFieldCount);
		this.recycleView = recycleView;
	}

}

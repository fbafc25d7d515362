package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ooOOOOo0.oo000ooo.O00O0O_2;

/**
 * Abstract holder for one RecyclerView. Concrete subclasses supply the view.
 */
public abstract class ItemListBinding extends O00O0O_2 {
	public final RecyclerView recycleView;

	public ItemListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycleView) {
		super(bindingComponent, root, localFieldCount);
		this.recycleView = recycleView;
	}

}

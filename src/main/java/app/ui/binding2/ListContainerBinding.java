package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class ListContainerBinding extends O00O0O_2 {
	public final LinearLayout listLayout;

	/**
	 * The two view types differ, so swapping listLayout and recycleView fails to compile.
	 */
	public ListContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout, RecyclerView recycleView) {
		super(bindingComponent, root, localFieldCount);
		this.listLayout = listLayout;
	}

}

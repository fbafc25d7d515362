package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ooOOOOo0.oo000ooo.O00O0O_2;

/**
 * Abstract base that declares no fields of its own.
 */
public abstract class EmptyStateBinding extends O00O0O_2 {
	/**
	 * Only the three base arguments reach O00O0O_2.
	 */
	public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RecyclerView recycleView, TextView messageText, RelativeLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
	}

}

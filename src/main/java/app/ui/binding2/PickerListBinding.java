/*
 * Abstract binding base for a picker screen. The constructor takes nine views and keeps five as
 * public final fields: the back icon, top bar, list, selected count and empty layout. The title,
 * refresh icon, hint and empty text arguments are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class PickerListBinding extends ViewDataBinding {
	public final ImageView backIcon;

	public final LinearLayout topLayout;

	public final RecyclerView recycleView;

	public final TextView selectedNum;

	public final RelativeLayout emptyLayout;

	public PickerListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, TextView titleText, ImageView refreshIcon, TextView hintText, LinearLayout topLayout, RecyclerView recycleView, TextView emptyText, TextView selectedNum, RelativeLayout emptyLayout) {
		super(bindingComponent, root, localFieldCount);
		this.backIcon = backIcon;
		this.topLayout = topLayout;
		this.recycleView = recycleView;
		this.selectedNum = selectedNum;
		this.emptyLayout = emptyLayout;
	}

}

package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AlbumListBinding extends ItemClassifyBinding {
	/**
	 * Starts with every bit set. The constructor's invalidateAll call narrows it to 1, and hasPendingBindings
	 * reports true until executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public AlbumListBinding(DataBindingComponent bindingComponent, View root) {
		// 8 is the slot count. Index 0 is the root ConstraintLayout, and 1 to 7 come from
		// viewIdsMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private AlbumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast follows a viewIdsMap slot, e.g. recycle_view is slot 4 and arrives as the
		// RecyclerView. Changing a slot means changing its cast here.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2], (RelativeLayout) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the layout view's own tag. The binding lives under the keyed tag on root.
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Kept last so that requestRebind runs only after the fields and the root tag are assigned.
		invalidateAll();
	}

	static {
		// Slots must stay unique and between 1 and 7 to match the indices the private constructor
		// reads.
		viewIdsMap.put(app.cleanup.ui.ViewIds.top_ll, 1);
		viewIdsMap.put(app.cleanup.ui.ViewIds.selected_num, 2);
		viewIdsMap.put(app.cleanup.ui.ViewIds.checkbox_all, 3);
		viewIdsMap.put(app.cleanup.ui.ViewIds.recycle_view, 4);
		viewIdsMap.put(app.cleanup.ui.ViewIds.empty_view, 5);
		viewIdsMap.put(app.cleanup.ui.ViewIds.empty_icon, 6);
		viewIdsMap.put(app.cleanup.ui.ViewIds.empty_tip, 7);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True for any nonzero value, including the initial -1.
			return (dirtyFlags != 0) ? true : false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Set under the lock. requestRebind runs after it is released.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false. No field change re-marks this binding.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout has no variables.
		return false;
	}

}

package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ClassifyItemBinding extends ItemCheckBinding {
	/**
	 * Starts with every bit set. The constructor's invalidateAll call narrows it to 1.
	 */
	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public ClassifyItemBinding(DataBindingComponent bindingComponent, View root) {
		// 4 is the slot count. Index 0 is the root ConstraintLayout, and 1 to 3 come from
		// viewIdsMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private ClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts index the same slots that viewIdsMap assigns. Keep the two in step.
		super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The keyed setTag overload needs a resource id as key, or Android throws
		// IllegalArgumentException.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Kept last so that requestRebind runs with the fields and root tag in place.
		invalidateAll();
	}

	static {
		viewIdsMap.put(app.cleanup.ui.ViewIds.classify_name, 1);
		viewIdsMap.put(app.cleanup.ui.ViewIds.icon_check, 2);
		viewIdsMap.put(app.cleanup.ui.ViewIds.classify_desc, 3);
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, so no field change marks this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout has no variables.
		return false;
	}

}

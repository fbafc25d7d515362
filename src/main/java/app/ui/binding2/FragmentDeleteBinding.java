package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentDeleteBinding extends FragmentBottomBinding {
	/**
	 * Starts with every bit set, and the constructor's invalidateAll call narrows it to 1. Either way,
	 * hasPendingBindings reports true until executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public FragmentDeleteBinding(DataBindingComponent bindingComponent, View root) {
		// 5 is the slot count. Index 0 is the root layout, and 1 to 4 come from viewIdsMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private FragmentDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[3]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout view's own tag. This binding is kept under a keyed tag on root
		// instead.
		this.rootLayout.setTag(null);
		// Android requires this setTag overload's key to be a resource id and throws
		// IllegalArgumentException otherwise.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Kept last so that the requestRebind call inside runs with every field and the root tag already
		// set.
		invalidateAll();
	}

	static {
		// Slot numbers must stay unique and below the count of 5, or the casts read the wrong
		// entries.
		viewIdsMap.put(app.cleanup.ui.ViewIds.fra_container, 1);
		viewIdsMap.put(app.cleanup.ui.ViewIds.bottom_layout, 2);
		viewIdsMap.put(app.cleanup.ui.ViewIds.save, 3);
		viewIdsMap.put(app.cleanup.ui.ViewIds.delete, 4);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit counts, so -1 and 1 both report true.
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
			// Set under the lock. requestRebind is called after the lock is released.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every id. Nothing here marks the binding dirty again.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout has no variables.
		return false;
	}

}

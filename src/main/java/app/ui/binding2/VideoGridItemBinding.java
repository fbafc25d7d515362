package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class VideoGridItemBinding extends ItemVideoGridBinding {
	/**
	 * Starts with every bit set. The constructor's invalidateAll call narrows it to 1.
	 */
	public long dirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public VideoGridItemBinding(DataBindingComponent bindingComponent, View root) {
		// 6 is the slot count. Index 0 is the root RelativeLayout, and 1 to 5 come from
		// viewIdsMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private VideoGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts index viewIdsMap slots. Changing a slot number requires changing the matching cast
		// here.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[5]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout view's own tag. The binding lives under the keyed tag on root.
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Kept last so that requestRebind runs after every field and the root tag are set.
		invalidateAll();
	}

	static {
		viewIdsMap.put(app.cleanup.ui.ViewIds.cover, 1);
		viewIdsMap.put(app.cleanup.ui.ViewIds.checkbox_ll, 2);
		viewIdsMap.put(app.cleanup.ui.ViewIds.check_icon, 3);
		viewIdsMap.put(app.cleanup.ui.ViewIds.length_tv, 4);
		viewIdsMap.put(app.cleanup.ui.ViewIds.play_icon, 5);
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
		// Always false. Nothing re-marks this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout has no variables.
		return false;
	}

}

package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ooOOOOo0.oo000ooo.O00O0O_2;
import ooOOOOo0.oo000ooo.o00o000O;

public class FragmentDeleteBinding extends FragmentBottomBinding {
	/**
	 * Starts with every bit set, and the constructor's ooOO0Ooo call narrows it to 1. Either way,
	 * o0O00O00 reports true until oo000oO0 clears it.
	 */
	public long dirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public FragmentDeleteBinding(o00o000O bindingComponent, View root) {
		// 5 is the slot count. Index 0 is the root layout, and 1 to 4 come from viewIdsMap.
		this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 5, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private FragmentDeleteBinding(o00o000O bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[3]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout view's own tag. This binding is kept under a keyed tag on root
		// instead.
		this.rootLayout.setTag(null);
		// Android requires this setTag overload's key to be a resource id and throws
		// IllegalArgumentException otherwise.
		root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
		// Kept last so that the oO0OOoO call inside runs with every field and the root tag already
		// set.
		ooOO0Ooo();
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
	public boolean o0O00O00() {
		synchronized (this) {
			// Any nonzero bit counts, so -1 and 1 both report true.
			return (dirtyFlags != 0) ? true : false;
		}
	}

	@Override
	public void oo000oO0() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void ooOO0Ooo() {
		synchronized (this) {
			// Set under the lock. oO0OOoO is called after the lock is released.
			dirtyFlags = 1L;
		}
		oO0OOoO();
	}

	@Override
	public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
		// Returns false for every id. Nothing here marks the binding dirty again.
		return false;
	}

}

package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ooOOOOo0.oo000ooo.O00O0O_2;
import ooOOOOo0.oo000ooo.o00o000O;

public class VideoGridItemBinding extends ItemVideoGridBinding {
	/**
	 * Starts with every bit set. The constructor's ooOO0Ooo call narrows it to 1.
	 */
	public long dirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public static final SparseIntArray viewIdsMap = new SparseIntArray();

	public VideoGridItemBinding(o00o000O bindingComponent, View root) {
		// 6 is the slot count. Index 0 is the root RelativeLayout, and 1 to 5 come from
		// viewIdsMap.
		this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 6, null, viewIdsMap));
	}

	// The layout's views are mapped once and handed to this constructor.
	private VideoGridItemBinding(o00o000O bindingComponent, View root, Object[] bindings) {
		// Casts index viewIdsMap slots. Changing a slot number requires changing the matching cast
		// here.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[5]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout view's own tag. The binding lives under the keyed tag on root.
		this.rootLayout.setTag(null);
		root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
		// Kept last so that oO0OOoO runs after every field and the root tag are set.
		ooOO0Ooo();
	}

	static {
		viewIdsMap.put(app.cleanup.ui.ViewIds.cover, 1);
		viewIdsMap.put(app.cleanup.ui.ViewIds.checkbox_ll, 2);
		viewIdsMap.put(app.cleanup.ui.ViewIds.check_icon, 3);
		viewIdsMap.put(app.cleanup.ui.ViewIds.length_tv, 4);
		viewIdsMap.put(app.cleanup.ui.ViewIds.play_icon, 5);
	}

	@Override
	public boolean o0O00O00() {
		synchronized (this) {
			// True for any nonzero value, including the initial -1.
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
			dirtyFlags = 1L;
		}
		oO0OOoO();
	}

	@Override
	public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
		// Always false. Nothing re-marks this binding dirty.
		return false;
	}

}

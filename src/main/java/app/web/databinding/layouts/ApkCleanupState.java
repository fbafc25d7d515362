package app.web.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.uri.dispatch.web.DialogNewUserRecommandBinding;
import ooOOOOo0.oo000ooo.O00O0O_2;

public class ApkCleanupState extends ContainerToolbarBinding {

	public static final SparseIntArray TITLE_BAR_IDS = new SparseIntArray();

	public ApkCleanupState(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root) {
		this(bindingComponent, root, O00O0O_2.oo000o00(bindingComponent, root, 2, null, TITLE_BAR_IDS));
	}

	// the views are mapped once and handed to the super constructor
	private ApkCleanupState(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[1]
		);
		this.linearContainer.setTag(null);
		root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
		ooOO0Ooo();
	}
	static
	{
		TITLE_BAR_IDS.put(DialogNewUserRecommandBinding.titleBar, 1);
	}

	@Override
	public void ooOO0Ooo() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		oO0OOoO();
	}

	@Override
	public boolean o0O00O00() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public void oo000oO0() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}

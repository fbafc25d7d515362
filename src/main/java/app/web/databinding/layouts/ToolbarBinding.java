package app.web.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ooOOOOo0.oo000ooo.O00O0O_2;

public class ToolbarBinding extends AbstractToolbarBinding {

	public ToolbarBinding(ooOOOOo0.oo000ooo.o00o000O bindingComponent, View root) {
		super(bindingComponent, root, 0
        , (Toolbar) O00O0O_2.oo000o00(bindingComponent, root, 1, null, null)[0]
		);
		this.toolbar.setTag(null);
		root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
		ooOO0Ooo();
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

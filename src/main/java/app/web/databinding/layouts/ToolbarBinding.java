/*
 * Binding for a layout whose only mapped view is a toolbar, with no variables or observed fields.
 * Its dirty flag is set to 1 on invalidation and reset to 0 when bindings run.
 */
package app.web.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends AbstractToolbarBinding {

	public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// With no id table, mapBindings returns a single slot. Slot 0 is the toolbar, cast here
		// before the base class stores it.
		super(bindingComponent, root, 0
        , (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
		);
		this.toolbar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = -1L;

    // No variables in this layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

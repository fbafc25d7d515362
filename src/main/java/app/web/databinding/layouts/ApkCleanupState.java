/*
 * Binding for a layout made of a linear container and a title bar, with no variables and no
 * observed fields. The constructor maps the views once, hands them to ContainerToolbarBinding,
 * stores itself on the root view and marks everything dirty. executeBindings then only clears the
 * dirty flag, because there are no expressions to evaluate.
 */
package app.web.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.uri.dispatch.web.DialogNewUserRecommandBinding;
import androidx.databinding.ViewDataBinding;

public class ApkCleanupState extends ContainerToolbarBinding {

	/**
	 * Puts the title bar's view id in slot 1 of the two-slot bindings array. Slot 0 holds the
	 * container that the constructor casts.
	 */
	public static final SparseIntArray TITLE_BAR_IDS = new SparseIntArray();

	public ApkCleanupState(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, TITLE_BAR_IDS));
	}

	// the views are mapped once and handed to the super constructor
	private ApkCleanupState(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[1]
		);
		this.linearContainer.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This runs after the field initializers, so mDirtyFlags goes from -1 to 1 and a first
		// rebind is requested.
		invalidateAll();
	}
	static
	{
		TITLE_BAR_IDS.put(DialogNewUserRecommandBinding.titleBar, 1);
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

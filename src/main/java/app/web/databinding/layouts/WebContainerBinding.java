/*
 * Binding for a layout with a linear container and two frame layouts, one for a toolbar and one
 * for web content. The views are mapped once into a three-slot array. The frames are passed to
 * EventBuilder, while the container is kept as a field here. The layout has no variables, so
 * binding only clears the dirty flag.
 */
package app.web.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.uri.dispatch.web.DialogNewUserRecommandBinding;
import androidx.databinding.ViewDataBinding;

public class WebContainerBinding extends EventBuilder {

	/**
	 * Gives the toolbar and web frame ids slots 1 and 2 of the array. Slot 0 is the container read
	 * in the constructor.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public final LinearLayout linearContainer;

	public WebContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	// the views are mapped once and handed to the super constructor
	private WebContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
		);
		this.linearContainer = (LinearLayout) bindings[0];
		this.linearContainer.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This is called after the field initializers, so the starting value -1 of mDirtyFlags
		// becomes 1 and a first rebind is requested.
		invalidateAll();
	}
	static
	{
		VIEW_IDS.put(DialogNewUserRecommandBinding.toolbarContainer, 1);
		VIEW_IDS.put(DialogNewUserRecommandBinding.webContainer, 2);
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

/*
 * Binds one permission row from a LinkSpec. setItem stores the item and marks the binding dirty,
 * and the next executeBindings copies the item's icon, name and description into the three views,
 * once per change. The dirty flag, guarded by the binding's lock, is the only thing that triggers
 * a rebind, because no observable fields are tracked.
 */
package app.ui.spans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.spans.R;
import app.ui.spans.links.LinkSpec;

/**
 * Binding of R.layout.open__item_permissions, one permission row of the consent dialog, bound from
 * the item variable (icon, name, description). app.databinding3's mapper makes it as ItemPermissionsBinding.
 */
public class PermissionItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView description;
    private LinkSpec mItem;
    /**
     * Starts true so the first pass after construction binds whatever item is set by then.
     */
    private boolean mDirty = true;

    public PermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.permission_icon);
        name = root.findViewById(R.id.permission_name);
        description = root.findViewById(R.id.permission_description);
        root.setTag(null);
        setRootTag(root);
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PermissionItemBinding(null, inflater.inflate(R.layout.open__item_permissions, parent, attachToParent));
    }

    public LinkSpec getItem() {
        return mItem;
    }

    public void setItem(LinkSpec item) {
        mItem = item;
        // Setting the same item again still rebinds, because invalidateAll marks the binding dirty
        // unconditionally.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // Reading and clearing under the lock means an invalidateAll that lands after this clear
        // sets the flag again and requests another pass, rather than being lost.
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // With a null item the flag is still cleared and the views keep what they showed.
        if (dirty && mItem != null) {
            // getIndex is used as a drawable resource id.
            icon.setImageResource(mItem.getIndex());
            name.setText(mItem.getText());
            description.setText(mItem.getTarget());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

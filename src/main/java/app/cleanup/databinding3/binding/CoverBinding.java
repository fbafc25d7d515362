/*
 * Binds a cover layout's views without any bound variables. A static table maps six view ids to
 * slots in the array that ViewDataBinding.mapBindings fills, and the constructor hands those slots
 * to the base binding. A dirty-flag field tracks whether a rebind is pending: invalidateAll sets
 * it, which makes hasPendingBindings report true until executeBindings clears it. Both steps lock
 * on the binding itself.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.R;

public class CoverBinding extends CoverBaseBinding {

    /**
     * Ids map to slots 1 to 6, and slot 0 holds the root view, so mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation;
     * invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.icon_container, 1);
        viewIds.put(R.id.cover_ll, 2);
        viewIds.put(R.id.cover, 3);
        viewIds.put(R.id.play_icon, 4);
        viewIds.put(R.id.empty_ll, 5);
        viewIds.put(R.id.display_name, 6);
    }

    public CoverBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private CoverBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows CoverBaseBinding's parameters. Slot 3 (cover) goes to iconView and
        // slot 1 (icon_container) goes to iconContainer.
        super(bindingComponent, view,  0 , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );

        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets data binding's view lookups return this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

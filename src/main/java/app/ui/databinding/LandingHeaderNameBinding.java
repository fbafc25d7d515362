/*
 * Binds a layout whose only mapped views are its root ConstraintLayout and one name TextView.
 * Construction maps the views into a two-slot array, passes both to the base class, tags the root
 * with this binding and calls invalidateAll so a rebind is scheduled. executeBindings only clears
 * the flag and onFieldChange always returns false, so a rebind changes no view content.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.scenes.R;

public class LandingHeaderNameBinding extends LandingHeaderNameBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.landing_header_name_tv, 1);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll overwrites it with 1, and executeBindings
     * resets it to 0, so any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public LandingHeaderNameBinding(DataBindingComponent bindingComponent,
                                    View root) {
        // The layout's views are looked up once and handed to the binding constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, VIEWS_WITH_IDS
        ));
    }

    private LandingHeaderNameBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

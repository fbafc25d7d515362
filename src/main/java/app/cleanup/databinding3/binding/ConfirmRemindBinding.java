/*
 * Concrete binding for the dialog layout that holds both a confirm panel and a remind panel. A
 * static id table places each view into a slot of the bindings array. The private constructor
 * hands slots 1 to 10 to DialogBinding in that class's parameter order and keeps slot 0 itself as
 * the root LinearLayout. As in the other bindings, a synchronized dirty flag is set at
 * construction and cleared by executeBindings. The layout declares no variables or observed
 * fields.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.R;

public class ConfirmRemindBinding extends DialogBinding {

    /**
     * Maps each layout id to its slot. For example, cancel goes to slot 4, which the constructor
     * passes as cancelButton, and i_see goes to slot 9, which becomes iSeeButton. Slot 10
     * (ad_group) becomes frameLayout, and confirm_ll at slot 1 becomes buttonLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, and becomes 1 in invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.confirm_ll, 1);
        viewIds.put(R.id.confirm_title, 2);
        viewIds.put(R.id.confirm_content, 3);
        viewIds.put(R.id.cancel, 4);
        viewIds.put(R.id.delete, 5);
        viewIds.put(R.id.remind_ll, 6);
        viewIds.put(R.id.remind_title, 7);
        viewIds.put(R.id.remind_content, 8);
        viewIds.put(R.id.i_see, 9);
        viewIds.put(R.id.ad_group, 10);
    }

    public ConfirmRemindBinding(DataBindingComponent bindingComponent, View view) {
        // The size of 11 covers slots 0 to 10, one more than the highest id slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private ConfirmRemindBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,  0 , (FrameLayout) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
        );

        // Slot 0 is the layout root. Nothing in viewIds maps to it, and it is the only view the
        // superclass does not receive.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the library's layout marker tag from the root so it is not processed as a
        // binding tag again.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find this instance from the view.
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
        // Always false, because the layout declares no variables.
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

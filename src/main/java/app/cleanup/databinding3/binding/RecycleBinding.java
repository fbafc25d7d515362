/*
 * Concrete binding for the recycle-bin list screen, with a tip, a count row, a select-all
 * checkbox, a RecyclerView and an empty state. A static table assigns ids to slots. The private
 * constructor casts slots 1 to 7 into BaseBinding's constructor and keeps slot 0 as the root
 * ConstraintLayout. Construction tags the root, marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.databinding3.R;

public class RecycleBinding extends BaseBinding {

    /**
     * Maps ids to slots. For example, checkbox_all is slot 4 and is passed first as an ImageView,
     * recycle_list is slot 5 and is passed as the RecyclerView, and tip is slot 1 and is passed
     * last.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    /**
     * Begins at -1, all bits set, and narrows to 1 in invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.tip, 1);
        viewIds.put(R.id.count_layout, 2);
        viewIds.put(R.id.count, 3);
        viewIds.put(R.id.checkbox_all, 4);
        viewIds.put(R.id.recycle_list, 5);
        viewIds.put(R.id.empty_view, 6);
        viewIds.put(R.id.empty_tip, 7);
    }

    public RecycleBinding(DataBindingComponent bindingComponent, View view) {
        // The size of 8 is one more than the highest mapped slot (7), with index 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private RecycleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
        );
        // The root is slot 0. No id maps to it, so this class stores it itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag so the root is not treated as a binding tag again.
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding key.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the local field count passed up is 0.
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

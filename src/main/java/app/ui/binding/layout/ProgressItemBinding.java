/*
 * Concrete binding for the progress layout. The static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor casts those slots into the parent's views. The
 * binding has no variables, so the dirty flag only marks whether a rebind is pending.
 */
package app.ui.binding.layout;

import android.tools.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProgressItemBinding extends ProgressBinding {
    /**
     * View id to slot index in the bindings array; index 0 is kept for the root, so for example
     * the view with id jxj lands in bindings[1] and becomes progressBar.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.jxj, 1);
        viewIdToIndex.put(R.id.za2, 2);
        viewIdToIndex.put(R.id.ayj, 3);
        viewIdToIndex.put(R.id.c_x, 4);
        viewIdToIndex.put(R.id.mt2, 5);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 6 covers the root at index 0 plus the five mapped views at indices 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    // bindings holds the layout's views at the indices of viewIdToIndex, the root at index 0
    private ProgressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the root view with this binding lets the data binding library find the existing
        // binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

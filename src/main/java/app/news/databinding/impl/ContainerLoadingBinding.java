/*
 * Binds a loading layout made of a root ConstraintLayout, a FrameLayout container and a
 * ProgressBar, handing the views to LoadingBinding. The layout declares no variables, so the
 * binding's only state is a dirty flag: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.ResourceIds;

public class ContainerLoadingBinding extends LoadingBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 1.
     */
    public long dirtyFlags = -1L;

    // Positions of the views with ids in the array returned by mapBindings.
    static {
        viewIdMap.put(ResourceIds.container_layout, 1);
        viewIdMap.put(ResourceIds.loading_pb, 2);
    }

    public ContainerLoadingBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for three slots: slot 0 holds the root ConstraintLayout, and slots 1 and 2 hold the
        // ids registered in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ContainerLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.contentLayout.setTag(null);
        // Stores this binding on the view under the dataBinding id, so data binding lookups on
        // that view return this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind; when that rebind runs, executeBindings
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    // No variables in this layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding for the tabs layout. Its static table assigns view ids to slots that
 * mapBindings fills, and the constructor hands those slots to PagerTabsBinding as ViewPager, a
 * plain View and TabLayout. Having no variables, it uses dirtyFlags only to track a pending
 * rebind.
 */
package app.ui.binding.layout;

import android.tools.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabsLayoutBinding extends PagerTabsBinding {
    /**
     * Slot 1 holds the ViewPager (ha), slot 2 a plain View (cww), slot 3 the TabLayout (eeg); slot
     * 0 is the root.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.ha, 1);
        viewIndexById.put(R.id.cww, 2);
        viewIndexById.put(R.id.eeg, 3);
    }

    public TabsLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 is the root plus the three mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIndexById));
    }

    // bindings holds the layout's views at the indices of viewIndexById, the root at index 0
    private TabsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind.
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
            // No bound expressions exist, so this only marks the binding clean.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

/*
 * Binds the tabbed pager layout, which has no variables. Four view ids map to slots 1 to 4, and
 * slot 0, the root ConstraintLayout, goes to MainPagerBinding as contentLayout along with the back
 * button, text, TabLayout and ViewPager2. After storing itself on the root's dataBinding tag, it
 * calls invalidateAll; its executeBindings just clears the single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.photo.binding.ResourceIds2;

public class TabsBinding extends MainPagerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds2.btn_back, 1);
        VIEW_IDS.put(ResourceIds2.photo_text, 2);
        VIEW_IDS.put(ResourceIds2.tabs, 3);
        VIEW_IDS.put(ResourceIds2.view_pager, 4);
    }

    /**
     * -1 until invalidateAll sets it to 1, and 0 once executeBindings has run, which is when
     * hasPendingBindings turns false.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    // Views are looked up once and passed by their index in the layout
    private TabsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The root in slot 0 is the second argument, after the back button in slot 1.
        super(component, root, 0, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

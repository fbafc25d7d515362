/*
 * Binds the console list page: a root LinearLayout, a title TextView and a RecyclerView of rows.
 * setTitle stores the text and sets a dirty bit, and requestRebind schedules executeBindings,
 * which copies the title into the TextView and clears the bits. The list is only exposed as a
 * field, for the caller to fill.
 */
package app.config.store.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.store.R;

/**
 * Binding of R.layout.ppp_layout_console_list, a console page (app.props.console.OlConsoleFragment
 * imports it as app.databinding.PppLayoutConsoleListBinding): its title, bound from the title
 * variable, and the list of its rows.
 */
public class PppLayoutConsoleListBinding extends ViewDataBinding {
    /**
     * This gives the list slot 2 of the three slots that mapBindings fills; slots 0 and 1, the
     * root and the title, are found without an id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_view, 2);
    }

    public final RecyclerView listView;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private String mTitle;
    /**
     * Bit 1 means a new title and bit 2 means a full rebind. The field starts at -1, then
     * invalidateAll leaves only bit 2 set.
     */
    private long mDirtyFlags = -1L;

    public PppLayoutConsoleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PppLayoutConsoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        listView = (RecyclerView) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // This sets bit 2, so the first pass writes the title even before setTitle is called; it
        // is still null then, which a TextView shows as empty.
        invalidateAll();
    }

    public static PppLayoutConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // built directly: the module's mapper (SecurityConfig) refuses the layout's data-binding tag
        return new PppLayoutConsoleListBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.ppp_layout_console_list, root, attachToRoot));
    }

    /**
     * Example: setTitle("Ads") sets the flags to 1, and the next executeBindings sees 1 & 3 != 0,
     * writes "Ads" and resets the flags to 0.
     */
    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id, title included, is refused, so the title can be set only through setTitle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits, so a new title and a full rebind each rewrite the text.
        if ((dirtyFlags & 3L) != 0) {
            mboundView1.setText(mTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a notify-finish layout made of a root ConstraintLayout, an icon and a text view. The
 * public constructor maps three slots by id. The private one passes the icon and text to the base
 * class, keeps the root in its own field, tags the root view with this binding and calls
 * invalidateAll. The dirty flag is the only state: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.scenes.R;

public class NotifyFinishBinding extends NotifyFinishBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.notify_finish_icon, 1);
        VIEWS_WITH_IDS.put(R.id.notify_finish_text, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public NotifyFinishBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are looked up once and handed to the binding constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, VIEWS_WITH_IDS
        ));
    }

    private NotifyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (ImageView)  bindings[1],
                (TextView)   bindings[2]
        );

        // Slot 0 is the layout root, filled by mapBindings itself rather than through
        // VIEWS_WITH_IDS.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

/*
 * Binds a landing header layout through HeaderSceneBinding. The public constructor maps the
 * layout's views into a four-slot array, and the private one hands the root, the image and both
 * text views to the superclass. After that it tags the root with this binding and schedules a
 * first rebind. executeBindings sets no view values, so the dirty flag only tracks whether a
 * rebind is due.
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

public class LandingHeaderCleanBinding extends HeaderSceneBinding {

    public static final SparseIntArray LANDING_VIEWS_WITH_IDS;

    static {
        LANDING_VIEWS_WITH_IDS = new SparseIntArray();
        LANDING_VIEWS_WITH_IDS.put(R.id.landing_header_image,         1);
        LANDING_VIEWS_WITH_IDS.put(R.id.landing_header_name_tv_clean, 2);
        // Three id slots plus slot 0 for the root give the 4 passed to mapBindings; adding a view
        // here means raising that count and casting the new slot.
        LANDING_VIEWS_WITH_IDS.put(R.id.landing_header_desc_tv_clean, 3);
    }

    public long dirtyFlags = -1L;

    public LandingHeaderCleanBinding(DataBindingComponent bindingComponent,
                                     View root) {
        // The layout's views are looked up once and handed to the binding constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, null, LANDING_VIEWS_WITH_IDS));
    }

    private LandingHeaderCleanBinding(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: desc text (3), image (1), name
        // text (2), then root (0).
        super(
                bindingComponent, root, 0,
                (TextView)            bindings[3],
                (ImageView)           bindings[1],
                (TextView)            bindings[2],
                (ConstraintLayout)    bindings[0]
        );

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

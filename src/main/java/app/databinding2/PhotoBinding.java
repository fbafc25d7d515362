/*
 * Binds the photo page layout, whose one variable is the page listener, and wires its back and
 * action buttons to click handlers. dirtyFlags uses bit 1 for a new listener and bit 2 for a full
 * invalidation; only bit 2 makes executeBindings attach the two ClickListener instances. The
 * listeners read viewModel at click time, so replacing it needs no reattaching.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wuzy.photoviewex.PhotoView;

import app.photo.binding.ResourceIds2;
import app.ui.click.ClickListener;
import app.photo.picture.PhotoPictureActivity;

public class PhotoBinding extends PhotoBindingBase implements ClickListener.ClickHost {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only slots 3 to 5 are mapped by id. Slots 1 and 2 are the two buttons, which the
        // constructor casts and whose tags it clears.
        VIEW_IDS.put(ResourceIds2.title, 3);
        VIEW_IDS.put(ResourceIds2.image_show, 4);
        VIEW_IDS.put(ResourceIds2.bg2, 5);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public long dirtyFlags = -1L;

    public PhotoBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    // Views are looked up once and passed by their index in the layout
    private PhotoBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[5], (AppCompatImageButton) bindings[1], (ImageButton) bindings[2], (PhotoView) bindings[4], (TextView) bindings[3]);
        backButton.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 select the back and the action behaviour in ClickListener.onClick. Both
        // listeners exist before invalidateAll schedules the first pass.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a setViewModel during this pass sets a bit
            // for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after construction the word is 2, and 2 & 2 is non-zero, so the listeners are
        // attached. A later setViewModel alone leaves 1, and 1 & 2 is 0, so they are not set
        // again.
        if ((dirty & 2L) != 0) {
            backButton.setOnClickListener(clickListener1);
            actionButton.setOnClickListener(clickListener2);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout's one variable, the screen's listener (its id is the one setViewModel notifies).
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (variableId != 3) {
            return false;
        }
        setViewModel((PhotoPictureActivity.PhotoPageListener) value);
        return true;
    }

    @Override
    public void setViewModel(PhotoPictureActivity.PhotoPageListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}

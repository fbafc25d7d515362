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
        VIEW_IDS.put(ResourceIds2.title, 3);
        VIEW_IDS.put(ResourceIds2.image_show, 4);
        VIEW_IDS.put(ResourceIds2.bg2, 5);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public long dirtyFlags = -1L;

    public PhotoBinding(ooOOOOo0.oo000ooo.o00o000O component, View root) {
        this(component, root, oo000o00(component, root, 6, null, VIEW_IDS));
    }

    // Views are looked up once and passed by their index in the layout
    private PhotoBinding(ooOOOOo0.oo000ooo.o00o000O component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[5], (AppCompatImageButton) bindings[1], (ImageButton) bindings[2], (PhotoView) bindings[4], (TextView) bindings[3]);
        backButton.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        ooOO0Ooo();
    }

    @Override
    public void oo000oO0() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0) {
            backButton.setOnClickListener(clickListener1);
            actionButton.setOnClickListener(clickListener2);
        }
    }

    @Override
    public boolean o0O00O00() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void ooOO0Ooo() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        oO0OOoO();
    }

    @Override
    public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PhotoPictureActivity.PhotoPageListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        o00000oO(3);
        oO0OOoO();
    }
}

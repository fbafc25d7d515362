package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.binding.ResourceIds2;
import ooOOOOo0.oo000ooo.O00O0O_2;
import ooOOOOo0.oo000ooo.o00o000O;
import ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o;

public class ModelPictureListBinding extends RecyclerItemBinding {
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds2.model_picture_list, 1);
    }

    public ModelPictureListBinding(o00o000O bindingComponent, View view) {
        this(bindingComponent, view, O00O0O_2.oo000o00(bindingComponent, view, 2, null, viewIdMap));
    }

    // Builds the binding from the views mapped once for this layout.
    private ModelPictureListBinding(o00o000O bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(OOOO0o.dataBinding, this);
        ooOO0Ooo();
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean o0O00O00() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags.
    @Override
    public void oo000oO0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void ooOO0Ooo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        oO0OOoO();
    }

    @Override
    public boolean oO00oOO0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

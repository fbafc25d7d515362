package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.ui.R;
import ooOOOOo0.oo000ooo.O00O0O_2;
import ooOOOOo0.oo000ooo.o00o000O;

public class AdItemBinding extends ItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ad_pic, 1);
    }

    public AdItemBinding(o00o000O bindingComponent, View view) {
        this(bindingComponent, view, O00O0O_2.oo000o00(bindingComponent, view, 2, null, viewIdMap));
    }

    // The views are looked up once and handed to the real constructor.
    private AdItemBinding(o00o000O bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(ooOOOOo0.oo000ooo.oO0OoOo0.OOOO0o.dataBinding, this);
        ooOO0Ooo();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean o0O00O00() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Runs the pending bindings; there is nothing to bind, so only the flags are cleared.
    @Override
    public void oo000oO0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void ooOO0Ooo() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        oO0OOoO();
    }

    // No observable fields to react to.
    @Override
    public boolean oO00oOO0(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}

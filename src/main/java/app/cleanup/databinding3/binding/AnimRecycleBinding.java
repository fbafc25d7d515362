/*
 * Concrete binding for the animation layout, which has no bound variables. A static table tells
 * the data binding library which array slot each view with an id goes into. The private
 * constructor casts those slots into the AnimBinding fields. A dirty flag records whether a rebind
 * is pending: construction sets it and schedules a pass, and executeBindings only clears it again.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cleanup.databinding3.R;

public class AnimRecycleBinding extends AnimBinding {

    /**
     * Maps each layout id to its slot in the bindings array. For example, anim_view is slot 1 and
     * reaches the animView field. Slot 0 is not listed; the constructor reads it as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so the binding reads as dirty before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.anim_view, 1);
        viewIds.put(R.id.desc, 2);
        viewIds.put(R.id.recycle_icon, 3);
        viewIds.put(R.id.tip_ll, 4);
        viewIds.put(R.id.tip, 5);
        viewIds.put(R.id.guide_see, 6);
        viewIds.put(R.id.back, 7);
        viewIds.put(R.id.recycle_group, 8);
        viewIds.put(R.id.anim_group, 9);
    }

    public AnimRecycleBinding(DataBindingComponent component, View view) {
        // The array size of 10 is one more than the highest slot in viewIds (9), so slots 0
        // through 9 all fit.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private AnimRecycleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,  0 , (Group) bindings[9]
                , (LottieAnimationView) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (Group) bindings[8]
                , (RelativeLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
        );

        // Clears the layout marker tag on the root so the library does not treat it as an
        // unprocessed binding tag again.
        this.rootLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag lets a later lookup from the
        // root view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The instance lock makes a flag written by invalidateAll on one thread visible here on
        // another.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; requestRebind then asks the library to
            // schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

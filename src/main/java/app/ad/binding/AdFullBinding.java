/*
 * Binds the full-screen ad layout: nine IDs map to slots 1 to 9 of a ten-slot array, slot 0 is the
 * root, and each slot is cast to its view type and passed to AdFullBaseBinding. Beyond that it
 * keeps only a dirty flag, accepts no variables and observes no fields.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.view.R;

public class AdFullBinding extends AdFullBaseBinding {

    /**
     * Slot numbers here must agree with the indexes read in the private constructor; for example
     * ad_btn_tv at 7 becomes the first TextView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.ad_icon_iv, 3);
        sViewsWithIds.put(R.id.ad_title_tv, 4);
        sViewsWithIds.put(R.id.ad_desc_tv, 5);
        sViewsWithIds.put(R.id.ad_lottie, 6);
        sViewsWithIds.put(R.id.ad_btn_tv, 7);
        sViewsWithIds.put(R.id.ad_close_iv, 8);
        sViewsWithIds.put(R.id.ad_logo_iv, 9);
    }

    public AdFullBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots: the root at 0 plus the nine mapped IDs at 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private AdFullBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A slot whose view does not match its cast throws ClassCastException here; slot 1,
        // content_layout, and slot 0, the root, are both ConstraintLayouts.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[7],
                (ImageButton) bindings[8],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[9],
                (LottieAnimationView) bindings[6],
                (TextView) bindings[4],
                (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending until executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

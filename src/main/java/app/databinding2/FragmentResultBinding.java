/*
 * Binds the scan result screen's layout, which has no variables. Eleven view ids map to slots 1 to
 * 11 of a twelve-slot array, and the root ConstraintLayout takes slot 0. The private constructor
 * casts each slot to its view type, passes the views to ResultBindingBase, and stores this binding
 * on the root's dataBinding tag before invalidateAll marks it dirty. Since executeBindings only
 * clears the flag, one rebind pass leaves nothing pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.photo.binding.ResourceIds2;
import feature.scan.ScanIconView;

public class FragmentResultBinding extends ResultBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds2.loadingResultToolbar, 1);
        VIEW_IDS.put(ResourceIds2.loadingResultBackIv, 2);
        VIEW_IDS.put(ResourceIds2.loadingResultTitle, 3);
        VIEW_IDS.put(ResourceIds2.loadingResultFirstScanIv, 4);
        VIEW_IDS.put(ResourceIds2.loadingResultTwoScanIv, 5);
        VIEW_IDS.put(ResourceIds2.loadingResultScanFaceIv, 6);
        VIEW_IDS.put(ResourceIds2.loadingResultScanFaceIcon, 7);
        VIEW_IDS.put(ResourceIds2.loadingResultScanProgressTv, 8);
        VIEW_IDS.put(ResourceIds2.loadingResultScanProgress, 9);
        VIEW_IDS.put(ResourceIds2.loadingResultScanProgressStateTv, 10);
        VIEW_IDS.put(ResourceIds2.loadingResultAd, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Every bit is set at first, and then invalidateAll narrows the word to 1. executeBindings
     * resets it to 0, and hasPendingBindings reports any non-zero value.
     */
    public long dirtyFlags = -1L;

    public FragmentResultBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 12 must stay one above the largest slot in VIEW_IDS, which is 11.
        this(component, root, mapBindings(component, root, 12, null, VIEW_IDS));
    }

    // Views are looked up once and passed by their index in the layout
    private FragmentResultBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Order follows ResultBindingBase's parameters, not slot order: slot 11 (loadingResultAd)
        // comes first as the FrameLayout, and slot 2 (loadingResultBackIv) comes second.
        super(component, root, 0, (FrameLayout) bindings[11], (AppCompatImageButton) bindings[2], (ScanIconView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (ProgressBar) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (ScanIconView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields nothing is registered, so a field change never dirties this
        // binding.
        return false;
    }
}

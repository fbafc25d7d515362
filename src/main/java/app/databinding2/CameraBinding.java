/*
 * Binds the camera screen's layout, which has no variables. Twelve view ids map to slots 1 to 12
 * of a thirteen-slot array, the views in those slots go to PlayerControlsBinding, and the root
 * ConstraintLayout takes slot 0. The public constructor looks the views up through mapBindings;
 * the private one casts them, hands them on, stores this binding on the root's dataBinding tag,
 * and then calls invalidateAll to mark it dirty and request a rebind. executeBindings only clears
 * the flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.photo.binding.ResourceIds2;
import app.ui.measure.MeasuredFrameLayout;

public class CameraBinding extends PlayerControlsBinding {
    /**
     * Maps each resource id to a slot index; mapBindings uses it to place each view in the
     * bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds2.layout_camera_preview, 1);
        VIEW_IDS.put(ResourceIds2.rl_title_bar, 2);
        VIEW_IDS.put(ResourceIds2.btn_back, 3);
        VIEW_IDS.put(ResourceIds2.title, 4);
        VIEW_IDS.put(ResourceIds2.splash_light, 5);
        VIEW_IDS.put(ResourceIds2.camera_switch_button, 6);
        VIEW_IDS.put(ResourceIds2.face_iv, 7);
        VIEW_IDS.put(ResourceIds2.rl_beauty_tools, 8);
        VIEW_IDS.put(ResourceIds2.beauty_seek, 9);
        VIEW_IDS.put(ResourceIds2.gallery_button, 10);
        VIEW_IDS.put(ResourceIds2.camera_capture_button, 11);
        VIEW_IDS.put(ResourceIds2.face_beauty_button, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as pending until invalidateAll narrows it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CameraBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 13 is one more than the highest slot in VIEW_IDS, which leaves slot 0 for the root.
        this(component, root, mapBindings(component, root, 13, null, VIEW_IDS));
    }

    // Views are looked up once and passed by their index in the layout
    private CameraBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 9 (beauty_seek)
        // goes first as the SeekBar. The 0 means no observable fields are tracked.
        super(component, root, 0, (SeekBar) bindings[9], (AppCompatImageButton) bindings[3], (ImageButton) bindings[11], (ImageButton) bindings[6], (ImageButton) bindings[12], (ImageView) bindings[7], (ImageButton) bindings[10], (MeasuredFrameLayout) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[2], (ImageButton) bindings[5], (TextView) bindings[4]);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, a field change never marks this binding dirty.
        return false;
    }

    // The layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

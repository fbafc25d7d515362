/*
 * Applies the same view wiring as the first ad style's binding to the third style's layout: both
 * constructors end in the one that looks up the views, and the empty overrides report that no
 * variable or field is ever bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;

/** Binding of R.layout.camera_ad_style3, the camera screens' third native ad style. No variables. */
public class CameraAdStyle3Binding extends ContentItemBinding {

    /** As app.camera.compress.AnimationHost makes it. */
    public CameraAdStyle3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The component is ignored, so both constructors give the same binding.
        this(root);
    }

    public CameraAdStyle3Binding(View root) {
        // Lookups happen once here; an id missing from the layout passes null to
        // ContentItemBinding.
        super(null, root, 0, root.findViewById(R.id.camera_ad_title), root.findViewById(R.id.camera_ad_close),
                root.findViewById(R.id.camera_ad_subtitle), root.findViewById(R.id.camera_ad_avatar),
                root.findViewById(R.id.camera_ad_avatar), root.findViewById(R.id.camera_ad_message),
                root.findViewById(R.id.camera_ad_container));
    }

    public static CameraAdStyle3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CameraAdStyle3Binding(inflater.inflate(R.layout.camera_ad_style3, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, so setting a variable through the generic API has no
        // effect.
        return false;
    }
}

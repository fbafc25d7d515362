/*
 * Wraps an already inflated ad card: the constructor looks up its views once and hands them to
 * ContentItemBinding, and the empty overrides report that no variable or field is ever bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;

/** Binding of R.layout.camera_ad_style, the camera screens' first native ad style. No variables. */
public class BaseAdapter extends ContentItemBinding {

    public BaseAdapter(View root) {
        // A view missing from the layout yields null for its slot; these lookups run only here, at
        // construction.
        super(null, root, 0, root.findViewById(R.id.camera_ad_title), root.findViewById(R.id.camera_ad_close),
                root.findViewById(R.id.camera_ad_subtitle), root.findViewById(R.id.camera_ad_avatar),
                root.findViewById(R.id.camera_ad_avatar), root.findViewById(R.id.camera_ad_message),
                root.findViewById(R.id.camera_ad_container));
    }

    public static BaseAdapter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflated layout's root is returned and the caller adds it;
        // parent only supplies layout params.
        return new BaseAdapter(inflater.inflate(R.layout.camera_ad_style, parent, attachToParent));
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
        // Returning false tells data binding that the variable id is not one this layout declares.
        return false;
    }
}

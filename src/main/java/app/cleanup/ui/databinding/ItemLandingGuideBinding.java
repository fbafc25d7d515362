/*
 * Binds one recommended-function row by finding its four views once in the constructor. It extends
 * ViewDataBinding directly, so it supplies the base class's abstract hooks as empty methods.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of R.layout.scenes_item_landing_guide, one recommended function: icon, button, summary, description. No variables. */
public class ItemLandingGuideBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView actionButton;
    public final TextView subtitle;
    public final TextView detail;

    public ItemLandingGuideBinding(DataBindingComponent bindingComponent, View root) {
        // With a field count of 0, there are no observed fields for onFieldChange to report.
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.landing_guide_icon);
        actionButton = root.findViewById(R.id.landing_guide_action);
        subtitle = root.findViewById(R.id.landing_guide_subtitle);
        detail = root.findViewById(R.id.landing_guide_detail);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued here, because the row's views are set only through these fields.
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
        // Returns false for every id, which tells the caller that this layout takes no such
        // variable.
        return false;
    }
}

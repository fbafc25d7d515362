package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding of R.layout.scenes_fragment_landing_header_network_check, the Wi-Fi device scan's
 * result header: the device count and the link to the list. The layout has no variables.
 */
public class LandingHeaderBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView resultCountText;

    public LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        actionText = root.findViewById(R.id.network_check_action);
        resultCountText = root.findViewById(R.id.network_check_result_count);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

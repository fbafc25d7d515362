package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_landing_header_network_check, the Wi-Fi device scan's
 * result header: the device count and the link to the list. The layout has no variables.
 */
public class LandingHeaderBinding extends NoVariableBinding {

    public final TextView actionText;
    public final TextView resultCountText;

    public LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        actionText = root.findViewById(R.id.network_check_action);
        resultCountText = root.findViewById(R.id.network_check_result_count);
        root.setTag(null);
        setRootTag(root);
    }
}

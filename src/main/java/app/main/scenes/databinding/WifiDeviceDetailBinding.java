package app.main.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_network_check_detail, a Wi-Fi device's details: their
 * list. The layout has no variables.
 */
public class WifiDeviceDetailBinding extends NoVariableBinding {

    public final RecyclerView recyclerView;

    public WifiDeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }
}

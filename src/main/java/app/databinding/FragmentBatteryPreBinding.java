/*
 * Looks up the battery page's seven views once, when the binding is made, and holds them as final
 * fields. With no variables, callers fill in and wire the views themselves.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.nf_fragment_scenes_batrry_pre, the battery pop-up's page: icon, value, description and two buttons. No variables. */
public class FragmentBatteryPreBinding extends NoVariableBinding {
    public final ViewGroup rootLayout;
    public final ViewGroup contentLayout;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView descriptionView;
    public final TextView dismissButton;
    public final TextView actionButton;

    public FragmentBatteryPreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast assumes the layout's root is a ViewGroup; any other root throws
        // ClassCastException here.
        rootLayout = (ViewGroup) root;
        // findViewById returns null for an id the layout lacks, so each of these fields can be
        // null if the layout's ids change.
        contentLayout = root.findViewById(R.id.battery_pre_content);
        iconView = root.findViewById(R.id.battery_pre_icon);
        valueView = root.findViewById(R.id.battery_pre_value);
        descriptionView = root.findViewById(R.id.battery_pre_description);
        dismissButton = root.findViewById(R.id.battery_pre_dismiss);
        actionButton = root.findViewById(R.id.battery_pre_action);

        root.setTag(null);
        setRootTag(root);
    }
}

/*
 * Holds the home ad dialog's container and close button, found once when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.camera_home_ad_dialog (app.ui.dialog.CameraHomeAdDialog): the ad's container and the close button. */
public class CameraHomeAdBinding extends NoVariableBinding {
    public final ViewGroup adContainer;
    public final View closeButton;

    public CameraHomeAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.camera_home_ad_container);
        closeButton = root.findViewById(R.id.camera_home_ad_close);
        // The layout's own root tag is cleared before setRootTag marks the root with this binding,
        // so DataBindingUtil.getBinding on the root returns it.
        root.setTag(null);
        setRootTag(root);
    }
}

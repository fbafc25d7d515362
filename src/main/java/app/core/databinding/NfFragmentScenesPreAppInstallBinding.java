/*
 * Hand-written binding for the install page. The constructor casts the root to a ViewGroup,
 * resolves five child views by id and then marks the root as this binding's root. inflate builds
 * the view and the binding in one call.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.nf_fragment_scenes_pre_app_install, the app-install pop-up's page: title,
 * description, the app's icon and package path, and the install button. No variables.
 */
public class NfFragmentScenesPreAppInstallBinding extends NoVariableBinding {
    public final ViewGroup rootLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView appIcon;
    public final TextView pathText;
    /**
     * Typed as a TextView, so the layout's button may be any TextView subclass, such as Button.
     */
    public final TextView installButton;

    public NfFragmentScenesPreAppInstallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view passed in is not a ViewGroup.
        rootLayout = (ViewGroup) root;
        titleText = root.findViewById(R.id.pre_install_title);
        descriptionText = root.findViewById(R.id.pre_install_description);
        appIcon = root.findViewById(R.id.pre_install_icon);
        pathText = root.findViewById(R.id.pre_install_path);
        installButton = root.findViewById(R.id.pre_install_button);

        root.setTag(null);
        setRootTag(root);
    }

    public static NfFragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent instead of the inflated
        // layout, so the cast and the lookups would run on the parent. This works as intended only
        // with false.
        return new NfFragmentScenesPreAppInstallBinding(null, inflater.inflate(R.layout.nf_fragment_scenes_pre_app_install, parent, attachToParent));
    }
}

package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.databinding.NfFragmentScenesPreAppInstallBinding;

/** Binding of R.layout.nf_fragment_scenes_pre_app_install as app.databinding.AppDataBinderMapper names it: the pre-install page's binding. */
public class NetCallback extends NfFragmentScenesPreAppInstallBinding {

    public NetCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

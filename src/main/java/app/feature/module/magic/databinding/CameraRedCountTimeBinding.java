package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_camera_red_count_time as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class CameraRedCountTimeBinding extends app.ads.core.databinding.RootBinding {

    public CameraRedCountTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

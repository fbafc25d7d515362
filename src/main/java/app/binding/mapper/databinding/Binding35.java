package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_content_report as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding LandingReportBinding. */
public class Binding35 extends app.ui.databinding.LandingReportBinding {

    public Binding35(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_header_report as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ReportHeaderBinding. */
public class Binding43 extends app.ui.scenes.databinding.ReportHeaderBinding {

    public Binding43(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
